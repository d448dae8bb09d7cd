/*
 * On click, climbs from the button through its parent views until one contains the ivMarkFORreview
 * icon, then performs a click on that icon so both controls go through the icon's handler. If no
 * ancestor contains one, the climb stops at the top view and the tap does nothing.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The "Mark for review" button at the foot of a page: does what the page's bookmark icon does.
 */
public final class MarkCardClickListener implements View.OnClickListener {
    public final TextView markButton;

    public MarkCardClickListener(TextView markButton) {
        this.markButton = markButton;
    }

    @Override
    public void onClick(View v) {
        // The page is the closest view around the button that holds a bookmark icon.
        View page = markButton;
        while (page.findViewById(R.id.ivMarkFORreview) == null && page.getParent() instanceof View) {
            page = (View) page.getParent();
        }
        View bookmark = page.findViewById(R.id.ivMarkFORreview);
        if (bookmark != null) {
            bookmark.performClick();
        }
    }
}
