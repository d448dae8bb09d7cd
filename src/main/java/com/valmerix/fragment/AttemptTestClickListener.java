/*
 * Opens the unattempted-tests screen when the empty state's button is tapped.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.UnAttemptedTestActivity;

/**
 * The empty state's "Attempt a test": opens the tests the user has not attempted yet.
 */
public final class AttemptTestClickListener implements View.OnClickListener {
    public final AttemptedTestFragment host;

    public AttemptTestClickListener(AttemptedTestFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The tap is ignored while the fragment has no activity, since the Intent needs one as its
        // context.
        if (host.getActivity() != null) {
            host.startActivity(new Intent(host.getActivity(), UnAttemptedTestActivity.class));
        }
    }
}
