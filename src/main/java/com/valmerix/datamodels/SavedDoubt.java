/*
 * Holds one saved discussion question as the server sends it: its id, its text and its answer
 * count. All three are read-only, and the class can be written with Java serialization.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * A doubt (a question asked in the discussions) the user saved, with its number of answers.
 */
public class SavedDoubt implements Serializable {
    private long doubtId;
    private String question;
    private int answerCount;

    public long getDoubtId() {
        return doubtId;
    }

    public String getQuestion() {
        return question;
    }

    public int getAnswerCount() {
        return answerCount;
    }
}
