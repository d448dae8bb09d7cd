package com.valmerix.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.activity.ClickActionListener;
import com.valmerix.databinding.FragmentUnattemptedTestBinding;

/**
 * The Learn tab header's tests not attempted yet, under the Infinity offer: a tap on the offer
 * opens the plans for the user's exam.
 */
public class UnAttemptedTestFragment extends Fragment {
    public Context mContext;
    public FragmentUnattemptedTestBinding binding;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = requireContext();
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        binding = FragmentUnattemptedTestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        binding.layoutInfinityAd.getRoot().setOnClickListener(new ClickActionListener(3, this,
                preferences.getString("catId", "0"), preferences.getString("catName", "")));
    }
}
