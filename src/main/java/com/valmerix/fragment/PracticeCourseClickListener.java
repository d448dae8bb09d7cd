/*
 * Handles a course tap in the attempted-tests practice sheet. It groups the host fragment's tests
 * for that course by chapter into testsByChapter and chapterTests. It then swaps the course list
 * for the chapter list. PracticeSheetKeyListener undoes the swap on Back, so both classes work on
 * the same fragment fields.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.R;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.Test;
import com.valmerix.callback.AnswerCallback;

import java.util.ArrayList;

/**
 * A course chosen in the practice sheet: the sheet shows that course's attempted tests by chapter
 * in place of the course list.
 */
public final class PracticeCourseClickListener implements AnswerCallback {
    public final PracticeSheetClickListener sheet;

    public PracticeCourseClickListener(PracticeSheetClickListener sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onItemClick(int position, View view) {
        AttemptedTestFragment fragment = sheet.host;
        // A null course list or an out-of-range position does nothing, leaving the sheet as it
        // was.
        if (fragment.courses == null || position < 0 || position >= fragment.courses.size()) {
            return;
        }
        Course course = fragment.courses.get(position);
        // Both collections are cleared together so the chapter adapter never sees groups left over
        // from a course chosen earlier.
        fragment.testsByChapter.clear();
        fragment.chapterTests.clear();
        for (Test test : fragment.tests) {
            // A course whose id is null matches no test, so it ends with no chapters and the
            // no-practice title.
            if (course.getCourseId() == null || !course.getCourseId().equals(test.getCourseId())) {
                continue;
            }
            // Tests with no chapter name share one "" group.
            String chapter = test.getChapterName() != null ? test.getChapterName() : "";
            ArrayList<Test> tests = fragment.testsByChapter.get(chapter);
            if (tests == null) {
                tests = new ArrayList<>();
                fragment.testsByChapter.put(chapter, tests);
                // chapterTests records each chapter once, in the order first met. For example,
                // tests in chapters A, B, A give [A, B], with A holding two tests.
                fragment.chapterTests.add(chapter);
            }
            tests.add(test);
        }
        fragment.practiceTitle.setText(fragment.chapterTests.isEmpty()
                ? fragment.getActivity().getString(R.string.tests_no_practice_tests) : course.getTitle());
        fragment.enrolledCoursesView.setVisibility(View.GONE);
        fragment.chapterListView.setVisibility(View.VISIBLE);
        fragment.chapterListView.getAdapter().notifyDataSetChanged();
    }
}
