/*
 * Carries the list of courses that one plan unlocks, reusing the shared Course type for each
 * entry.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

/**
 * The courses that one plan unlocks in the user's category, as the server sends them.
 */
public class BundleCourseListResponse {
    /**
     * Starts as an empty list, so callers can iterate the result without a null check unless the
     * field is replaced.
     */
    private ArrayList<Course> bundlecourselist = new ArrayList<>();

    public ArrayList<Course> getBundlecourselist() {
        return bundlecourselist;
    }
}
