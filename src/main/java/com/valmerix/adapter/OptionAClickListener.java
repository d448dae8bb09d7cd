/*
 * Wires a tap on option A into OptionClickListener by passing letter "A" with A's own text, label
 * and layout, and gathering the other four options into arrays.
 */
package com.valmerix.adapter;

import android.widget.TextView;

import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.util.TapAwareLinearLayout;

/**
 * A tap on option A of a question (see OptionClickListener).
 */
public final class OptionAClickListener extends OptionClickListener {
    public OptionAClickListener(int unselectedBackground, int position, TextView tvOptionB,
                                TextView tvOptionBLabel, TextView tvOptionCLabel, TextView tvOptionDLabel,
                                TextView tvOptionELabel, TextView tvOptionC, TextView tvOptionD,
                                TextView tvOptionE, TextView tvOptionA, TextView tvOptionALabel,
                                TextView btnCheck, QuizPagerAdapter adapter, QuizQuestion question,
                                TapAwareLinearLayout llOptionBLayout, TapAwareLinearLayout llOptionCLayout, TapAwareLinearLayout llOptionDLayout,
                                TapAwareLinearLayout llOptionELayout, TapAwareLinearLayout llOptionALayout, boolean isPractise) {
        // The three arrays list B, C, D and E in the same order, because the base class clears
        // otherTexts[i], otherLabels[i] and otherLayouts[i] together. The parameter order differs
        // between the letters' listeners, so each caller must follow this one's.
        super("A", unselectedBackground, position, tvOptionA, tvOptionALabel, llOptionALayout,
                new TextView[]{tvOptionB, tvOptionC, tvOptionD, tvOptionE},
                new TextView[]{tvOptionBLabel, tvOptionCLabel, tvOptionDLabel, tvOptionELabel},
                new TapAwareLinearLayout[]{llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout},
                btnCheck, adapter, question, isPractise);
    }
}
