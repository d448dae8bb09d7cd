/*
 * Handles the unattempted tests' view-more click: it raises the activity's page number and posts
 * follow-up work to the clicked view.
 */
package com.valmerix.activity;

import android.view.View;

/**
 * "View more" on the unattempted tests: the next page is fetched once the click has been handled.
 */
public class UnAttemptedTestCallback implements View.OnClickListener {
    public final UnAttemptedTestActivity activity;

    public UnAttemptedTestCallback(UnAttemptedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // pageNumber starts at 0 from the first fetch, so the first click makes it 1 and the
        // second makes it 2.
        activity.pageNumber++;
        view.post(new androidx.activity.e(this, 5));
    }
}
