/*
 * Lists a chapter's videos, which travel in the arguments as JSON. onCreateView restores the list,
 * hands it to ContentListAdapter, and swaps the list for an empty state whenever the adapter
 * reports no items. The Viewed and Not viewed taps pass this fragment to click handlers.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.R;
import com.valmerix.activity.ViewClickHandler;
import com.valmerix.adapter.ContentListAdapter;
import com.valmerix.databinding.FragmentVideoBinding;
import com.valmerix.datamodels.CourseContent;

import java.util.ArrayList;

/**
 * A chapter's videos (argument videos, their JSON list), with the Viewed and Not viewed filters.
 */
public class VideoFragment extends Fragment {
    public FragmentVideoBinding binding;
    public ContentListAdapter adapter;
    public ArrayList<CourseContent> videoList = new ArrayList<>();
    public FirebaseAnalytics firebaseAnalytics;

    public static VideoFragment newInstance(ArrayList<CourseContent> videos) {
        Bundle args = new Bundle();
        // The list is turned into a JSON string so it fits in the Bundle and comes back with the
        // arguments when the fragment is recreated.
        args.putString("videos", new Gson().toJson(videos));
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoBinding.inflate(inflater);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        ArrayList<CourseContent> videos = new Gson().fromJson(getArguments().getString("videos"),
                new TypeToken<ArrayList<CourseContent>>() { }.getType());
        // If the JSON is missing, the field keeps its empty list rather than becoming null.
        if (videos != null) {
            videoList = videos;
        }
        adapter = new ContentListAdapter(videoList);
        // The adapter calls this with true when it has nothing to show, for example after a
        // filter, and the list and empty state swap visibility.
        adapter.emptyListener = empty -> {
            binding.rvContent.setVisibility(empty ? View.GONE : View.VISIBLE);
            binding.emptyLayout.llEmptyState.setVisibility(empty ? View.VISIBLE : View.GONE);
        };
        binding.emptyLayout.tvEmptyTitle.setText(R.string.video_filter_empty);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvContent.setAdapter(adapter);
        // The two filters pass this fragment with codes 6 and 11.
        binding.tvViewed.setOnClickListener(new ViewClickHandler(this, 6));
        binding.tvNotViewed.setOnClickListener(new com.valmerix.activity.SwitchClickListener(this, 11));
        return binding.getRoot();
    }
}
