/*
 * Opens the Practice & Revise bottom sheet for an AttemptedTestFragment. onClick inflates the
 * sheet and stores its views and new chapter collections in the fragment's fields. It fills the
 * enrolled-course list from the fragment's courses and sets course-click and key listeners that
 * receive this listener. Unpaid users also see a bar with the free attempts left out of 5.
 */
package com.valmerix.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ChapterTestsAdapter;
import com.valmerix.adapter.CourseListAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.Test;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

public final class PracticeSheetClickListener implements View.OnClickListener {
    /**
     * The fragment whose fields the sheet reads and writes; the course-click and key listeners
     * reach it through this instance.
     */
    public final AttemptedTestFragment host;

    @Override
    public final void onClick(View v) {
        AttemptedTestFragment fragment = this.host;
        BottomSheetDialog practiceSheet = new BottomSheetDialog(fragment.requireActivity(), R.style.AppBottomSheetDialogTheme2);
        LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
        View view = inflater.inflate(R.layout.bsd_attempt_a_practice_test, null);
        practiceSheet.setContentView(view);
        practiceSheet.show();
        fragment.enrolledCoursesView = view.findViewById(R.id.rvEnrolledCourses2);
        fragment.chapterListView = view.findViewById(R.id.rvChapterList);
        fragment.practiceTitle = view.findViewById(R.id.tv1);
        fragment.practiceTitle.setText("Practice & Revise");
        ConstraintLayout topBar = view.findViewById(R.id.clTopbar);
        TextView freeTestsText = view.findViewById(R.id.tvfreetests);
        // For an unpaid user with a count up to 4, the bar shows 5 minus the count, so 2 gives
        // You've got 3 Free attempts!. Otherwise the bar keeps its space but is invisible, and the
        // title's margins are set to zero.
        int practiceOpenCount = fragment.prefs.getInt("practiceOpenCount", 0);
        if (!fragment.userCache.isSubscribed() && practiceOpenCount <= 4) {
            topBar.setVisibility(View.VISIBLE);
            freeTestsText.setText("You've got " + (5 - practiceOpenCount) + " Free attempts!");
        } else {
            topBar.setVisibility(View.INVISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) fragment.practiceTitle.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
        }
        // New empty collections are made each time the sheet opens, so chapters from a previous
        // sheet are dropped from the fragment's fields before ChapterTestsAdapter gets them.
        fragment.testsByChapter = new HashMap<>();
        fragment.chapterTests = new ArrayList<>();
        FragmentActivity activity = fragment.getActivity();
        HashMap<String, ArrayList<Test>> testsByChapter = fragment.testsByChapter;
        ArrayList chapterTests = fragment.chapterTests;
        ChapterTestsAdapter adapter = new ChapterTestsAdapter(activity, testsByChapter, chapterTests);
        fragment.chapterListView.setAdapter(adapter);
        RecyclerView chapterList = fragment.chapterListView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity());
        chapterList.setLayoutManager(layoutManager);
        fragment.enrolledCoursesView.setVisibility(View.VISIBLE);
        FragmentActivity courseActivity = fragment.getActivity();
        // Uses the courses parsed in onCreateView, which are null when nothing was cached.
        ArrayList<Course> courses = fragment.courses;
        PracticeCourseClickListener callback = new PracticeCourseClickListener(this);
        CourseListAdapter courseAdapter = new CourseListAdapter(
                courseActivity, courses, "", callback);
        practiceSheet.setOnKeyListener(new PracticeSheetKeyListener(this, practiceSheet));
        fragment.enrolledCoursesView.setAdapter(courseAdapter);
        RecyclerView enrolledCourses = fragment.enrolledCoursesView;
        LinearLayoutManager coursesLayoutManager = new LinearLayoutManager(fragment.getActivity());
        enrolledCourses.setLayoutManager(coursesLayoutManager);
        practiceSheet.show();
    }

    public PracticeSheetClickListener(AttemptedTestFragment attemptedTestFragment) {
        this.host = attemptedTestFragment;
    }
}
