/*
 * Wires a tap on option B into OptionClickListener by passing letter "B" with B's own text, label
 * and layout, and gathering the other four options into arrays.
 */
package com.valmerix.adapter;

import android.widget.TextView;

import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.util.TapAwareLinearLayout;

/**
 * A tap on option B of a question (see OptionClickListener).
 */
public final class OptionBClickListener extends OptionClickListener {
    public OptionBClickListener(int unselectedBackground, int position, TextView tvOptionA,
                                TextView tvOptionALabel, TextView tvOptionCLabel, TextView tvOptionDLabel,
                                TextView tvOptionELabel, TextView tvOptionC, TextView tvOptionD,
                                TextView tvOptionE, TextView tvOptionB, TextView tvOptionBLabel,
                                TextView btnCheck, QuizPagerAdapter adapter, QuizQuestion question,
                                TapAwareLinearLayout llOptionALayout, TapAwareLinearLayout llOptionCLayout, TapAwareLinearLayout llOptionDLayout,
                                TapAwareLinearLayout llOptionELayout, TapAwareLinearLayout llOptionBLayout, boolean isPractise) {
        // The three arrays list A, C, D and E in the same order, because the base class clears
        // otherTexts[i], otherLabels[i] and otherLayouts[i] as one option. The parameters are not
        // ordered as in the other letters' listeners, so callers must match this one.
        super("B", unselectedBackground, position, tvOptionB, tvOptionBLabel, llOptionBLayout,
                new TextView[]{tvOptionA, tvOptionC, tvOptionD, tvOptionE},
                new TextView[]{tvOptionALabel, tvOptionCLabel, tvOptionDLabel, tvOptionELabel},
                new TapAwareLinearLayout[]{llOptionALayout, llOptionCLayout, llOptionDLayout, llOptionELayout},
                btnCheck, adapter, question, isPractise);
    }
}
