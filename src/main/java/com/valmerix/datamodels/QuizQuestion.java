/*
 * Carries one test question as the server sends it, together with the user's state for it on this
 * device. The server fills the text, options, type, key, marks and solution. The test screens then
 * record the user's answer, review mark, grade status and score through the setters. correctAnswer
 * is read according to questionType, and the mark strings must be parsed before any sums.
 * resetAttempt clears the earlier choice and status so that the question can come back for
 * practice.
 */
package com.valmerix.datamodels;

/**
 * One question of a test as the server sends it, with the user's answer to it on this device.
 * Types: 1 single choice, 2 multiple choice (the key lists the letters in order, "AC"), 3 text,
 * 4 a signed decimal, 5 a number within the range "lower,upper". Marks come as text ("4", "1").
 * answerStatus: 5 answered right, 55 answered wrong, 99 answered and not graded yet, 9 skipped.
 */
public class QuizQuestion {
    private String questionId;
    private String question;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    /**
     * Five option fields; a question uses as many of them as it offers.
     */
    private String optionE;
    private int questionType;
    /**
     * Its form depends on questionType; e.g. for type 5 "2.5,3.5" accepts any number from 2.5 to
     * 3.5.
     */
    private String correctAnswer;
    /**
     * Text, so it must be parsed before use; e.g. "4" and "1" give +4 for a right answer and -1
     * for a wrong one.
     */
    private String correctMarks;
    private String negativeMarks;
    private String solution;
    private int difficultyLevel;
    private String markedForReview;
    /**
     * savedAnswer is the choice from an earlier visit; userAnswer is the one set on this device,
     * and the two are kept apart.
     */
    private String savedAnswer;
    private String userAnswer;
    /**
     * 0 until a status is set, and again after resetAttempt; 0 is none of the listed statuses.
     */
    private int answerStatus;
    /**
     * A double, so a negative or fractional result keeps its exact value.
     */
    private double score;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getOptionE() {
        return optionE;
    }

    public int getQuestionType() {
        return questionType;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getCorrectMarks() {
        return correctMarks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public String getSolution() {
        return solution;
    }

    /**
     * 1 easy, 2 medium, 3 hard; 0 when not rated.
     */
    public int getDifficultyLevel() {
        return difficultyLevel;
    }

    /**
     * "1" when the user marked the question for review.
     */
    public String getMarkedForReview() {
        return markedForReview;
    }

    /**
     * Takes the string form as well, e.g. "1" to mark.
     */
    public void setMarkedForReview(String markedForReview) {
        this.markedForReview = markedForReview;
    }

    /**
     * The choice kept from an earlier visit; "N" means none.
     */
    public String getSavedAnswer() {
        return savedAnswer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    /**
     * Use one of the listed codes, e.g. 55 after a wrong answer.
     */
    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /**
     * Forgets the earlier choice and grade so that the question can be attempted afresh when it
     * comes back for practice.
     */
    public void resetAttempt() {
        // Leaves userAnswer, score and markedForReview unchanged; only the earlier choice and the
        // status go.
        savedAnswer = null;
        answerStatus = 0;
    }
}
