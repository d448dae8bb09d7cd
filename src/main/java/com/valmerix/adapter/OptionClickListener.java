/*
 * Keeps a question's user answer in step with taps on its options and restyles the option rows to
 * match. Each per-letter subclass supplies the tapped option's views plus parallel arrays for the
 * other four. onClick rebuilds the answer string and writes it and a status back to the
 * QuizQuestion, then either fires the check button or tells the adapter's listener. show is the
 * one place that sets a row's selected state, background and fonts, taken from the shared
 * QuizPagerAdapter.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.util.TapAwareLinearLayout;

/**
 * A tap on one option of a question. On a multiple-choice question it adds the option's letter
 * to the answer or takes it away (the letters stay in A to E order); on any other question the
 * option becomes the answer and the other options are cleared. While practising, a single-choice
 * answer is checked at once; in a test the host hears that the question was answered.
 */
public abstract class OptionClickListener implements View.OnClickListener {
    /**
     * A rebuilt multiple-choice answer always follows this letter order, whatever order the taps
     * came in.
     */
    private static final String LETTERS = "ABCDE";

    public final String letter;
    public final int unselectedBackground;
    public final int position;
    public final TextView optionText;
    public final TextView optionLabel;
    public final TapAwareLinearLayout optionLayout;
    /**
     * otherTexts, otherLabels and otherLayouts are parallel, so index i in each belongs to the
     * same option.
     */
    public final TextView[] otherTexts;
    public final TextView[] otherLabels;
    public final TapAwareLinearLayout[] otherLayouts;
    public final TextView checkButton;
    public final QuizPagerAdapter adapter;
    public final QuizQuestion question;
    public final boolean isPractise;

    protected OptionClickListener(String letter, int unselectedBackground, int position, TextView optionText,
                                  TextView optionLabel, TapAwareLinearLayout optionLayout, TextView[] otherTexts,
                                  TextView[] otherLabels, TapAwareLinearLayout[] otherLayouts, TextView checkButton,
                                  QuizPagerAdapter adapter, QuizQuestion question, boolean isPractise) {
        this.letter = letter;
        this.unselectedBackground = unselectedBackground;
        this.position = position;
        this.optionText = optionText;
        this.optionLabel = optionLabel;
        this.optionLayout = optionLayout;
        this.otherTexts = otherTexts;
        this.otherLabels = otherLabels;
        this.otherLayouts = otherLayouts;
        this.checkButton = checkButton;
        this.adapter = adapter;
        this.question = question;
        this.isPractise = isPractise;
    }

    @Override
    public void onClick(View v) {
        // A null answer counts as empty, and the stored answer is upper-cased so the contains
        // checks below match the upper-case letters.
        String answer = question.getUserAnswer() == null ? "" : question.getUserAnswer().toUpperCase();
        // Type 2 toggles the tapped letter. For example, with "ace" stored, a tap on C gives
        // chosen true, the loop keeps A and E and drops C, the answer becomes "AE", and C is shown
        // unselected. A tap on B would instead give "ABCE".
        if (question.getQuestionType() == 2) {
            boolean chosen = answer.contains(letter);
            StringBuilder letters = new StringBuilder();
            for (char c : LETTERS.toCharArray()) {
                String l = String.valueOf(c);
                if (l.equals(letter) ? !chosen : answer.contains(l)) {
                    letters.append(l);
                }
            }
            answer = letters.toString();
            show(optionText, optionLabel, optionLayout, !chosen);
        } else {
            // Any other type replaces the whole answer with this letter and unselects the four
            // other rows.
            answer = letter;
            show(optionText, optionLabel, optionLayout, true);
            for (int i = 0; i < otherLayouts.length; i++) {
                show(otherTexts[i], otherLabels[i], otherLayouts[i], false);
            }
        }
        question.setUserAnswer(answer);
        // Statuses 5 and 55 are left as they are. Otherwise an empty answer sets 0 and any other
        // answer sets 99.
        if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
            question.setAnswerStatus(answer.isEmpty() ? 0 : 99);
        }
        // When showDifficulty is set, a practice tap fires the check button and a non-practice tap
        // stops here. Otherwise the adapter's listener, if present, receives onAnswered.
        if (adapter.showDifficulty) {
            if (isPractise) {
                checkButton.performClick();
            }
        } else if (adapter.listener != null) {
            adapter.listener.onAnswered();
        }
    }

    /**
     * A selected row gets the black label face and the adapter's face for its text. An unselected
     * row also gets unselectedBackground back, while a selected row's background is left to its
     * selected state.
     */
    private void show(TextView text, TextView label, TapAwareLinearLayout layout, boolean selected) {
        layout.setSelected(selected);
        if (selected) {
            text.setTypeface(adapter.getTypefaceFor(String.valueOf(text.getText())));
            label.setTypeface(adapter.latoBlack);
        } else {
            layout.setBackgroundResource(unselectedBackground);
            text.setTypeface(QuizPagerAdapter.getRegularTypefaceFor(adapter, String.valueOf(text.getText())));
            label.setTypeface(adapter.latoRegular);
        }
    }
}
