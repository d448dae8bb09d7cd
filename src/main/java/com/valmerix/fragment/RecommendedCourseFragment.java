/*
 * Shows the recommended-courses header ad and routes its tap through ClickDispatchListener. The
 * user's exam category is read from default SharedPreferences into public fields when the view is
 * created.
 */
package com.valmerix.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.Course.ClickDispatchListener;
import com.valmerix.R;
import com.valmerix.databinding.FragmentRecommendedCourseBinding;

/**
 * The recommended courses' header ad for the user's exam (catId and catName in the default preferences); tapping it opens the plans.
 */
public class RecommendedCourseFragment extends Fragment {
    public FragmentRecommendedCourseBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public String catId;
    public String catName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager adds the returned root to the
        // container.
        binding = FragmentRecommendedCourseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // With no saved exam, catId falls back to "0" and catName to "".
        catId = preferences.getString("catId", "0");
        catName = preferences.getString("catName", "");
        binding.layoutHeaderAd.tvAdText.setText(R.string.header_ad);
        // catId and catName are set before the listener is attached, so they are filled whenever a
        // tap arrives. The listener gets this fragment with code 6.
        binding.layoutHeaderAd.getRoot().setOnClickListener(new ClickDispatchListener(this, 6));
    }
}
