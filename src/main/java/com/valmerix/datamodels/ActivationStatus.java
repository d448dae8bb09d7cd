/*
 * Carries the list of get-started tasks the server returns, each with its title, whether it is
 * done, and the overall completed count.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

/**
 * The user's get-started tasks, as the server sends them.
 */
public class ActivationStatus {
    /**
     * Starts as an empty list, so a freshly built instance returns an empty list rather than null
     * unless the field is later overwritten.
     */
    private ArrayList<Task> tasks = new ArrayList<>();

    public ArrayList<Task> getTasks() {
        return tasks;
    }

    /**
     * One get-started task: its title, whether the user has done it, and how many of the tasks
     * the user has done in all.
     */
    public static class Task {
        private String title;
        private boolean completed;
        /**
         * Carried on each Task rather than on the list, so readers take it from any one task.
         */
        private int completedCount;

        public String getTitle() {
            return title;
        }

        public boolean isCompleted() {
            return completed;
        }

        public int getCompletedCount() {
            return completedCount;
        }
    }
}
