/*
 * Writes the trimmed text of an answer field into its QuizQuestion after each edit. It also
 * updates the question's answer status unless that status is 5 or 55.
 */
package com.valmerix.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valmerix.datamodels.QuizQuestion;

/**
 * Keeps a typed answer as the question's answer while it is typed; clearing the field takes the
 * answer away.
 */
public final class AnswerTextWatcher implements TextWatcher {
    public final QuizQuestion question;
    public final EditText answerField;

    public AnswerTextWatcher(QuizQuestion question, EditText answerField) {
        this.question = question;
        this.answerField = answerField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Edits made while the field is disabled leave the question untouched.
        if (!answerField.isEnabled()) {
            return;
        }
        String answer = s.toString().trim();
        question.setUserAnswer(answer);
        if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
            // Any other status becomes 0 for a blank answer and 99 otherwise. Typing only spaces
            // trims to empty and gives 0.
            question.setAnswerStatus(answer.isEmpty() ? 0 : 99);
        }
    }
}
