/*
 * Injects a fragment through the component of its activity. The only value it sets, the
 * preferences, comes from the app component.
 */
package com.valmerix.di;

import androidx.fragment.app.Fragment;

import com.valmerix.ui.AnalysisFragNewKot;
import com.valmerix.ui.AnalysisFragmentComponent;

/**
 * The component of one injected fragment: it sets the fragment's injected fields.
 */
public final class FragmentComponentImpl implements AnalysisFragmentComponent {
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    /**
     * The cast requires that this component was created for an AnalysisFragNewKot; any other
     * fragment throws ClassCastException.
     */
    @Override
    public void injectFragment() {
        ((AnalysisFragNewKot) fragment).setSharedPreferences(activityComponent.appComponent.sharedPreferences());
    }
}
