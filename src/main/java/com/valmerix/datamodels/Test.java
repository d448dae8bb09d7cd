/*
 * Describes one test as listed by the server. Identity fields give the test, course and chapter
 * ids and names. isPaid and bundleId tell whether the test needs a plan and which one unlocks it.
 * The attempt fields (attemptedOn, score, totalMarks, rank, totalAttempts) describe the user's
 * latest attempt and only carry meaning once the test has been attempted.
 */
package com.valmerix.datamodels;

/**
 * A test as the server lists it; for an attempted test also the user's latest attempt: when it was
 * made, its score out of the test's marks and its rank among the users who attempted it.
 */
public class Test {
    private String testId;
    private String testName;
    private String courseId;
    private String courseName;
    private String chapterId;
    private String chapterName;
    private boolean paid;
    private int bundleId;
    private long attemptedOn;
    /**
     * Score and totalMarks are doubles, so a partial-mark result such as 42.5 out of 60 keeps its
     * fraction.
     */
    private double score;
    private double totalMarks;
    private int rank;
    /**
     * Read together with rank to place an attempt, for example rank 3 of 120 attempts.
     */
    private int totalAttempts;

    public String getTestId() {
        return testId;
    }

    public String getTestName() {
        return testName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public boolean isPaid() {
        return paid;
    }

    /**
     * When the attempt was submitted, in milliseconds since the epoch.
     */
    public long getAttemptedOn() {
        return attemptedOn;
    }

    public double getScore() {
        return score;
    }

    public double getTotalMarks() {
        return totalMarks;
    }

    /**
     * 1 for the best score; 0 when the test has no rank yet.
     */
    public int getRank() {
        return rank;
    }

    public int getTotalAttempts() {
        return totalAttempts;
    }

    /**
     * The plan bundle that unlocks the test, when it is paid.
     */
    public int getBundleId() {
        return bundleId;
    }
}
