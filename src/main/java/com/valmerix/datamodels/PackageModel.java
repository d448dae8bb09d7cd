/*
 * Carries a package's list of courses, using its own nested Course type with just an id and a
 * name.
 */
package com.valmerix.datamodels;

import java.util.List;

/**
 * A package (bundle) of courses.
 */
public class PackageModel {
    /**
     * No initializer, so getCourses returns null when no list was set.
     */
    private List<Course> courses;

    public List<Course> getCourses() {
        return courses;
    }

    /**
     * One course of a package.
     */
    public static class Course {
        /**
         * int here, while the top-level Course type keeps its courseId as a String; the two types
         * are not interchangeable.
         */
        private int courseId;
        private String courseName;

        public int getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }
    }
}
