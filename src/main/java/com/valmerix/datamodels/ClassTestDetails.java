/*
 * Carries the statistics of one test inside a class group: its name, the number of questions and
 * of members who took it, the average accuracy and time, and three ranked lists of member results.
 * Each list holds StudentResult entries with score, accuracy and time taken, and the screen shows
 * the three lists as separate sections of its table.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

/**
 * The server's statistics of one test in a class group: averages over the members who took it,
 * and the three lists of its table (top scorers, top accuracy, low performing).
 */
public class ClassTestDetails {
    private String testName;
    private int totalQuestions;
    private int totalStudents;
    private double avgAccuracy;
    /**
     * long seconds; a screen that shows minutes must convert, e.g. 150 gives 2 min 30 s.
     */
    private long avgTime;
    /**
     * All three lists start empty, so a test with no results shows empty sections instead of
     * failing on null.
     */
    private ArrayList<StudentResult> topScorers = new ArrayList<>();
    private ArrayList<StudentResult> topAccuracy = new ArrayList<>();
    private ArrayList<StudentResult> lowPerforming = new ArrayList<>();

    public String getTestName() {
        return testName;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public int getTotalStudents() {
        return totalStudents;
    }

    public double getAvgAccuracy() {
        return avgAccuracy;
    }

    /**
     * Seconds.
     */
    public long getAvgTime() {
        return avgTime;
    }

    public ArrayList<StudentResult> getTopScorers() {
        return topScorers;
    }

    public ArrayList<StudentResult> getTopAccuracy() {
        return topAccuracy;
    }

    public ArrayList<StudentResult> getLowPerforming() {
        return lowPerforming;
    }

    /**
     * One member's result: score, accuracy in percent and time taken in seconds.
     */
    public static class StudentResult {
        /**
         * Has no getter; only name, score, accuracy and time are read.
         */
        private long userId;
        private String name;
        private double score;
        private double accuracy;
        private long timeTaken;

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public double getAccuracy() {
            return accuracy;
        }

        public long getTimeTaken() {
            return timeTaken;
        }
    }
}
