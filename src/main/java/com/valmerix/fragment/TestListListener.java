/*
 * Rate-limits a scroll analytics event for the attempted-tests list, using the host fragment's
 * lastSyncTime as the shared timestamp.
 */
package com.valmerix.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs that the user scrolls through their attempted tests, at most once a minute; the time of
 * the last log is the fragment's lastSyncTime.
 */
public final class TestListListener extends RecyclerView.OnScrollListener {
    public final AttemptedTestFragment host;

    public TestListListener(AttemptedTestFragment host) {
        this.host = host;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        long now = System.currentTimeMillis();
        // A dy of 0 also arrives after layout passes, so those calls are skipped. With the last
        // log at 10:00:00, a scroll at 10:00:30 is ignored and one at 10:01:01 is logged.
        if (dy != 0 && host.getActivity() != null && now - host.lastSyncTime > 60_000) {
            host.lastSyncTime = now;
            FirebaseAnalytics.getInstance(host.getActivity()).logEvent("AttemptedTest_list_scroll", null);
        }
    }
}
