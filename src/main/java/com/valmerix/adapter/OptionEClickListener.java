/*
 * Wires a tap on option E into OptionClickListener by passing letter "E" with E's own text, label
 * and layout, and gathering the other four options into arrays.
 */
package com.valmerix.adapter;

import android.widget.TextView;

import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.util.TapAwareLinearLayout;

/**
 * A tap on option E of a question (see OptionClickListener).
 */
public final class OptionEClickListener extends OptionClickListener {
    public OptionEClickListener(int unselectedBackground, int position, TextView tvOptionA,
                                TextView tvOptionALabel, TextView tvOptionB, TextView tvOptionBLabel,
                                TextView tvOptionC, TextView tvOptionCLabel, TextView tvOptionD,
                                TextView tvOptionDLabel, TextView tvOptionE, TextView tvOptionELabel,
                                TextView btnCheck, QuizPagerAdapter adapter, QuizQuestion question,
                                TapAwareLinearLayout llOptionALayout, TapAwareLinearLayout llOptionBLayout, TapAwareLinearLayout llOptionCLayout,
                                TapAwareLinearLayout llOptionDLayout, TapAwareLinearLayout llOptionELayout, boolean isPractise) {
        // The arrays hold A, B, C and D in one shared order, because the base class clears
        // otherTexts[i], otherLabels[i] and otherLayouts[i] as the same option. The parameters
        // arrive as text and label pairs in this listener's own order.
        super("E", unselectedBackground, position, tvOptionE, tvOptionELabel, llOptionELayout,
                new TextView[]{tvOptionA, tvOptionB, tvOptionC, tvOptionD},
                new TextView[]{tvOptionALabel, tvOptionBLabel, tvOptionCLabel, tvOptionDLabel},
                new TapAwareLinearLayout[]{llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionDLayout},
                btnCheck, adapter, question, isPractise);
    }
}
