/*
 * Carries one flash card of a course: its id, its question, its answer, and any options offered
 * for the question.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

/**
 * A flash card of a course: a question, the options offered for it (possibly none) and its
 * answer.
 */
public class FlashCard {
    private long id;
    private String question;
    private String answer;
    private ArrayList<String> options;

    public long getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public ArrayList<String> getOptions() {
        // Gives a new empty list when options is null, so callers need no null check; items added
        // to that list are not kept on the card.
        return options != null ? options : new ArrayList<>();
    }
}
