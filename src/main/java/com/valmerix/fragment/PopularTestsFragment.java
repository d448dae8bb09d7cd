package com.valmerix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;

/**
 * The popular tests of the Learn tab's header. It shows its title until its content is built.
 */
public class PopularTestsFragment extends Fragment {
    public FirebaseAnalytics firebaseAnalytics;
    public Context hostContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostContext = requireContext();
        firebaseAnalytics = FirebaseAnalytics.getInstance(hostContext);
        View view = inflater.inflate(R.layout.screen_plain, container, false);
        ((TextView) view.findViewById(R.id.screenTitle)).setText(R.string.issue16d_popular_tests);
        return view;
    }

    /**
     * What a popular test's click acts on.
     */
    public static class PopularTestsResolver {
        public final PopularTestsFragment outer;

        public PopularTestsResolver(PopularTestsFragment outer) {
            this.outer = outer;
        }
    }
}
