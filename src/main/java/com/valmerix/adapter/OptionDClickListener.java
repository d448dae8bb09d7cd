/*
 * Wires a tap on option D into OptionClickListener by passing letter "D" with D's own text, label
 * and layout, and gathering the other four options into arrays.
 */
package com.valmerix.adapter;

import android.widget.TextView;

import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.util.TapAwareLinearLayout;

/**
 * A tap on option D of a question (see OptionClickListener).
 */
public final class OptionDClickListener extends OptionClickListener {
    public OptionDClickListener(int unselectedBackground, int position, TextView tvOptionA,
                                TextView tvOptionALabel, TextView tvOptionB, TextView tvOptionBLabel,
                                TextView tvOptionC, TextView tvOptionCLabel, TextView tvOptionE,
                                TextView tvOptionELabel, TextView tvOptionD, TextView tvOptionDLabel,
                                TextView btnCheck, QuizPagerAdapter adapter, QuizQuestion question,
                                TapAwareLinearLayout llOptionALayout, TapAwareLinearLayout llOptionBLayout, TapAwareLinearLayout llOptionCLayout,
                                TapAwareLinearLayout llOptionELayout, TapAwareLinearLayout llOptionDLayout, boolean isPractise) {
        // The arrays hold A, B, C and E in one shared order, so that the base class, clearing by
        // index, restyles each option's text, label and layout together. Callers pass text and
        // label pairs in this listener's own parameter order.
        super("D", unselectedBackground, position, tvOptionD, tvOptionDLabel, llOptionDLayout,
                new TextView[]{tvOptionA, tvOptionB, tvOptionC, tvOptionE},
                new TextView[]{tvOptionALabel, tvOptionBLabel, tvOptionCLabel, tvOptionELabel},
                new TapAwareLinearLayout[]{llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionELayout},
                btnCheck, adapter, question, isPractise);
    }
}
