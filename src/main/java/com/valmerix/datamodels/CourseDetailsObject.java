/*
 * Gathers what the course screens need about one course: the course itself, its chapters and
 * contents, the user's standing (purchased, unlocked, Infinity, enrolled, rating), and the visit
 * record. The server fills the fields, then screens adjust a few of them locally through the
 * setters: chapters and contents when they are loaded separately, Infinity and enrolment after the
 * user acts, and the visit fields when the user opens the course. The chapter and content lists
 * have no initializer, so they are null until the server or a setter supplies them.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

/**
 * A course as the course screens show it: the course, its chapters (each a course of its own), its
 * contents with the user's marks, the user's standing in it, and when the user last visited it.
 */
public class CourseDetailsObject {
    private Course course;
    /**
     * Chapters, each a Course of its own; getCourses returns null when none were set.
     */
    private ArrayList<Course> courses;
    /**
     * Can be null as well; callers check before they iterate.
     */
    private ArrayList<CourseContent> contents;
    private long studentsEnrolledThisWeek;
    /**
     * Purchase, unlock, Infinity and enrolment are four separate flags; none is derived from
     * another here.
     */
    private boolean isPurchased;
    private boolean isUnlocked;
    private boolean isInfinity;
    private boolean isEnrolled;
    /**
     * The user's rating of the course, 0 while they have not rated it.
     */
    private float userRating;
    /**
     * The course to open instead, when this one is no longer offered.
     */
    private String fallbackCourseId;
    private boolean visited;
    /**
     * Has no getter; the value goes in only through setLastVisitDate.
     */
    private String lastVisitDate;

    public Course getCourse() {
        return course;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }

    /**
     * Writes the courses field, the same one that getCourses returns.
     */
    public void setSubCourses(ArrayList<Course> courses) {
        this.courses = courses;
    }

    public ArrayList<CourseContent> getContents() {
        return contents;
    }

    public void setContents(ArrayList<CourseContent> contents) {
        this.contents = contents;
    }

    public long getStudentsEnrolledThisWeek() {
        return studentsEnrolledThisWeek;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public boolean isUnlocked() {
        return isUnlocked;
    }

    public boolean isInfinity() {
        return isInfinity;
    }

    /**
     * Local change only, so the screen can reflect a new plan without fetching the course again.
     */
    public void setInfinity(boolean infinity) {
        isInfinity = infinity;
    }

    public boolean isEnrolled() {
        return isEnrolled;
    }

    /**
     * Local, like setInfinity.
     */
    public void setEnrolled(boolean enrolled) {
        isEnrolled = enrolled;
    }

    public float getUserRating() {
        return userRating;
    }

    public String getFallbackCourseId() {
        return fallbackCourseId;
    }

    public boolean isVisited() {
        return visited;
    }

    /**
     * Set together with setLastVisitDate when the user opens the course.
     */
    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    public void setLastVisitDate(String lastVisitDate) {
        this.lastVisitDate = lastVisitDate;
    }
}
