/*
 * The text is rebuilt on each tap from the question's correct marks, so a value of 4 gives "+4
 * marks for a correct answer". A tap hides the card only when it is visible and already shows
 * exactly this text. Otherwise the text is written and the card shown, so a card showing any other
 * text is filled again rather than hidden.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.datamodels.QuizQuestion;

/**
 * A tap on the question's "+%s" chip: shows or hides the card telling what a right answer earns.
 */
public final class MarksForCorrectListener implements View.OnClickListener {
    public final TextView marksText;
    public final QuizQuestion question;
    public final CardView marksCard;

    public MarksForCorrectListener(TextView marksText, QuizQuestion question, CardView marksCard) {
        this.marksText = marksText;
        this.question = question;
        this.marksCard = marksCard;
    }

    @Override
    public void onClick(View v) {
        String text = String.format("+%s marks for a correct answer", question.getCorrectMarks());
        if (marksCard.getVisibility() == View.VISIBLE && text.contentEquals(marksText.getText())) {
            marksCard.setVisibility(View.GONE);
        } else {
            marksText.setText(text);
            marksCard.setVisibility(View.VISIBLE);
        }
    }
}
