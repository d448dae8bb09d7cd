/*
 * Holds the user's level and counts of content studied, tests taken and correct answers, plus an
 * e-money total with its currency symbol.
 */
package com.valmerix.datamodels;

/**
 * The user's level and study counts, with the e-money total and its currency symbol.
 */
public class UserLevelDetail {
    private int level;
    private int contentCount;
    private int testCount;
    private int correctAnswers;
    /**
     * This is a boxed Double rather than a double, so a missing total stays distinct from a total
     * of zero. Unboxing it without a null check throws.
     */
    private Double totalEmoney;
    private String currency;

    public int getLevel() {
        return level;
    }

    public int getContentCount() {
        return contentCount;
    }

    public int getTestCount() {
        return testCount;
    }

    public int getCorrectAnswers() {
        return correctAnswers;
    }

    /**
     * Null when the server sent no e-money total.
     */
    public Double getTotalEmoney() {
        return totalEmoney;
    }

    public String getCurrency() {
        return currency;
    }
}
