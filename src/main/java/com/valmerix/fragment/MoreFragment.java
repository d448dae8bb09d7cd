/*
 * Builds the More tab as a title and a list of the strings in the more_items array. Row 0 opens
 * the feedback sheet and every other row shares the app. The feedback sheet starts with its
 * options, buttons and rate button hidden, and the star listeners decide which of them appear.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

/**
 * The home screen's More tab (page 3): its title above the list recyclerView, laid out by a
 * LinearLayoutManager that HomeActivity scrolls back to the first row when the tab is tapped again.
 */
public class MoreFragment extends Fragment {
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_more_plain, container, false);
        TextView title = view.findViewById(R.id.tabTitle);
        title.setText(R.string.more);
        // Kept in a field with its LinearLayoutManager, so the list can be scrolled from outside
        // this fragment.
        recyclerView = view.findViewById(R.id.moreList);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new com.valmerix.adapter.ItemListAdapter(
                java.util.Arrays.asList(inflater.getContext().getResources().getStringArray(R.array.more_items)), (position, v) -> {
                    // Only the first row is special; any other position, whatever its label, goes
                    // to the share.
                    if (position == 0) {
                        showFeedbackDialog();
                    } else {
                        com.valmerix.util.DateUtil.shareApp(1, requireActivity(),
                                com.google.firebase.analytics.FirebaseAnalytics.getInstance(requireActivity()), "");
                    }
                }));
        return view;
    }

    /**
     * How was your experience: four or five stars go on to rate the app, fewer ask which of the
     * options went wrong.
     */
    public void showFeedbackDialog() {
        android.app.Activity activity = requireActivity();
        com.valmerix.databinding.FeedbackDialogBinding feedback = com.valmerix.databinding.FeedbackDialogBinding.inflate(getLayoutInflater());
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
        feedback.optionsSection.setVisibility(View.GONE);
        feedback.buttonsSection.setVisibility(View.GONE);
        feedback.btnRate.setVisibility(View.GONE);
        ViewGroup stars = feedback.getRoot().findViewById(R.id.llStars);
        // The first three stars pass ratings 1 to 3, computed as i + 1, to
        // AppInitializer.selectRating. The fourth and fifth stars have their own listeners, built
        // with the feedback binding and the activity.
        for (int i = 0; i < 3; i++) {
            int rating = i + 1;
            stars.getChildAt(i).setOnClickListener(v -> com.valmerix.util.AppInitializer.selectRating(rating, activity, feedback));
        }
        stars.getChildAt(3).setOnClickListener(new com.valmerix.Course.CourseDialogClickListener(10, feedback, activity));
        stars.getChildAt(4).setOnClickListener(new com.android.wonderslate.appinapp.views.DispatchingClickListener(9, feedback, activity));
        // Options 1 to 3 have listeners; option 0 gets none here.
        feedback.optionsSection.getChildAt(1).setOnClickListener(v -> com.valmerix.util.AppInitializer.selectFeedbackOption(1, activity, feedback));
        feedback.optionsSection.getChildAt(2).setOnClickListener(new com.valmerix.Course.MultiActionClickListener(10, feedback, activity));
        feedback.optionsSection.getChildAt(3).setOnClickListener(new com.valmerix.Course.ShareActionClickListener(11, feedback, activity));
        // The first button closes the sheet; it is hidden until a rating shows the buttons.
        feedback.buttonsSection.getChildAt(0).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(feedback.getRoot());
        dialog.show();
    }
}
