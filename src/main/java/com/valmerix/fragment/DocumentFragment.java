/*
 * Lists a chapter's documents with Viewed and Not viewed filters. newInstance turns the documents
 * into JSON in the arguments, and onCreateView parses them back into contentList. The adapter is
 * built over that list. Its emptyListener switches between the RecyclerView and the empty-state
 * panel, whose title is set to the document filter message. The two filter labels get their own
 * click listeners.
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
import com.valmerix.Course.CourseSwitchClickListener;
import com.valmerix.R;
import com.valmerix.activity.SwitchClickListener;
import com.valmerix.adapter.ContentListAdapter;
import com.valmerix.databinding.FragmentVideoBinding;
import com.valmerix.datamodels.CourseContent;

import java.util.ArrayList;

/**
 * A chapter's documents (argument documents, their JSON list), with the Viewed and Not viewed filters.
 */
public class DocumentFragment extends Fragment {
    public FragmentVideoBinding binding;
    public ContentListAdapter adapter;
    public ArrayList<CourseContent> contentList = new ArrayList<>();
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Passing the documents as a JSON string means the arguments only need to hold a String.
     */
    public static DocumentFragment newInstance(ArrayList<CourseContent> documents) {
        Bundle args = new Bundle();
        args.putString("documents", new Gson().toJson(documents));
        DocumentFragment fragment = new DocumentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoBinding.inflate(inflater);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        // The TypeToken keeps the element type, so Gson builds CourseContent items instead of
        // generic maps.
        ArrayList<CourseContent> documents = new Gson().fromJson(getArguments().getString("documents"),
                new TypeToken<ArrayList<CourseContent>>() { }.getType());
        // When Gson returns null, the empty initial list is kept, so the adapter never receives
        // null.
        if (documents != null) {
            contentList = documents;
        }
        adapter = new ContentListAdapter(contentList);
        // Whichever of the list and the empty panel is visible, the other is gone. For example,
        // empty set to true shows only the panel.
        adapter.emptyListener = empty -> {
            binding.rvContent.setVisibility(empty ? View.GONE : View.VISIBLE);
            binding.emptyLayout.llEmptyState.setVisibility(empty ? View.VISIBLE : View.GONE);
        };
        binding.emptyLayout.tvEmptyTitle.setText(R.string.document_filter_empty);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvContent.setAdapter(adapter);
        // The two filters use different listener classes, each created with its own code.
        binding.tvViewed.setOnClickListener(new SwitchClickListener(this, 6));
        binding.tvNotViewed.setOnClickListener(new CourseSwitchClickListener(this, 7));
        return binding.getRoot();
    }
}
