/*
 * On a tap, lifts the question's line limit to Integer.MAX_VALUE so every line shows, and removes
 * the see-more view with GONE so it no longer takes space.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * "See more" under a long question: shows the whole question.
 */
public final class SeeMoreClickListener implements View.OnClickListener {
    public final TextView question;
    public final TextView seeMore;

    public SeeMoreClickListener(TextView question, TextView seeMore) {
        this.question = question;
        this.seeMore = seeMore;
    }

    @Override
    public void onClick(View v) {
        question.setMaxLines(Integer.MAX_VALUE);
        seeMore.setVisibility(View.GONE);
    }
}
