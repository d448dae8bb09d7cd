/*
 * Wires a tap on option C into OptionClickListener by passing letter "C" with C's own text, label
 * and layout, and gathering the other four options into arrays.
 */
package com.valmerix.adapter;

import android.widget.TextView;

import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.util.TapAwareLinearLayout;

/**
 * A tap on option C of a question (see OptionClickListener).
 */
public final class OptionCClickListener extends OptionClickListener {
    public OptionCClickListener(int unselectedBackground, int position, TextView tvOptionA,
                                TextView tvOptionALabel, TextView tvOptionB, TextView tvOptionBLabel,
                                TextView tvOptionD, TextView tvOptionDLabel, TextView tvOptionE,
                                TextView tvOptionELabel, TextView tvOptionC, TextView tvOptionCLabel,
                                TextView btnCheck, QuizPagerAdapter adapter, QuizQuestion question,
                                TapAwareLinearLayout llOptionALayout, TapAwareLinearLayout llOptionBLayout, TapAwareLinearLayout llOptionDLayout,
                                TapAwareLinearLayout llOptionELayout, TapAwareLinearLayout llOptionCLayout, boolean isPractise) {
        // Here the parameters come as text and label pairs, A, B, D, E, and the arrays keep that
        // order so that index i of each array is the same option when the base class clears the
        // others.
        super("C", unselectedBackground, position, tvOptionC, tvOptionCLabel, llOptionCLayout,
                new TextView[]{tvOptionA, tvOptionB, tvOptionD, tvOptionE},
                new TextView[]{tvOptionALabel, tvOptionBLabel, tvOptionDLabel, tvOptionELabel},
                new TapAwareLinearLayout[]{llOptionALayout, llOptionBLayout, llOptionDLayout, llOptionELayout},
                btnCheck, adapter, question, isPractise);
    }
}
