/*
 * Holds the graded outcome the server returns after a test is submitted. The answer breakdown is
 * correct, incorrect and unattempted. The standing is rank, totalAttempts and percentile, and
 * timeTaken records how long it took. Every value comes from the server; nothing is computed here.
 */
package com.valmerix.datamodels;

/**
 * The server's result of a submitted test: the answers graded against the test's key, and where
 * the score stands among every user's latest attempt.
 */
public class TestResult {
    private String testId;
    private String testName;
    private double score;
    private double totalMarks;
    /**
     * The three answer counts are separate server values, and this class never derives one from
     * the others.
     */
    private int correct;
    private int incorrect;
    private int unattempted;
    private int rank;
    private int totalAttempts;
    private double percentile;
    private long timeTaken;

    public String getTestId() {
        return testId;
    }

    public String getTestName() {
        return testName;
    }

    public double getScore() {
        return score;
    }

    public double getTotalMarks() {
        return totalMarks;
    }

    public int getCorrect() {
        return correct;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public int getUnattempted() {
        return unattempted;
    }

    public int getRank() {
        return rank;
    }

    public int getTotalAttempts() {
        return totalAttempts;
    }

    public double getPercentile() {
        return percentile;
    }

    /**
     * Milliseconds spent on the test.
     */
    public long getTimeTaken() {
        return timeTaken;
    }
}
