/*
 * Lists one course's chapters, each row filled with that chapter's tests, and limits practice
 * opens with a free-use counter. Chapter names come in order from chapterTests and are the keys
 * into testsByChapter. A tap either counts the open and starts the practice test, or sends a user
 * with no free opens left to the payment screen.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CourseUtils;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The practice sheet's chapters of one course, each with its attempted tests. A tapped test opens
 * to practise. Without ValmeRix Infinity the first five practice opens are free; after them the
 * plans open instead.
 */
public class ChapterTestsAdapter extends RecyclerView.Adapter<ChapterTestsAdapter.ChapterHolder> {
    private final Context context;
    private final HashMap<String, ArrayList<Test>> testsByChapter;
    private final ArrayList chapterTests;

    /**
     * chapterTests holds the chapter names in order; testsByChapter their tests.
     */
    public ChapterTestsAdapter(Context context, HashMap<String, ArrayList<Test>> testsByChapter, ArrayList chapterTests) {
        this.context = context;
        this.testsByChapter = testsByChapter;
        this.chapterTests = chapterTests;
    }

    @Override
    public ChapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterHolder(LayoutInflater.from(context).inflate(R.layout.item_chapter_tests, parent, false));
    }

    @Override
    public void onBindViewHolder(ChapterHolder holder, int position) {
        // The list is untyped, so each element is turned into a string for both the title and the
        // map key.
        String chapter = String.valueOf(chapterTests.get(position));
        holder.chapter.setText(chapter);
        // Rows are cleared first because a recycled holder still holds the previous chapter's test
        // rows.
        holder.tests.removeAllViews();
        ArrayList<Test> tests = testsByChapter.get(chapter);
        // A chapter with no entry in the map shows its title and no tests.
        if (tests == null) {
            return;
        }
        for (Test test : tests) {
            TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_course_list, holder.tests, false);
            row.setText(test.getTestName());
            row.setOnClickListener(v -> openPractice(test));
            holder.tests.addView(row);
        }
    }

    private void openPractice(Test test) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The counter lives in default shared preferences under one key, so it persists across
        // launches and is shared by every course.
        int practiceOpenCount = prefs.getInt("practiceOpenCount", 0);
        if (!new UserCacheManager(context).isSubscribed()) {
            // Counts 0 to 4 let the test open and then rise by one, so the sixth tap, with the
            // count at 5, goes to payment. Subscribed users never touch the counter.
            if (practiceOpenCount > 4) {
                Bundle bundle = new Bundle();
                // The category id and name come from preferences and fall back to "0" when none is
                // saved.
                bundle.putString("catId", prefs.getString("catId", "0"));
                bundle.putString("catName", prefs.getString("catName", "0"));
                bundle.putString("courseId", test.getCourseId());
                bundle.putString("source", "Practice & Revise");
                context.startActivity(new Intent(context, PaymentBaseActivity.class).putExtras(bundle));
                return;
            }
            // The count goes up on each allowed open, so every free tap uses one of the five.
            prefs.edit().putInt("practiceOpenCount", practiceOpenCount + 1).apply();
        }
        CourseUtils.openPracticeTest(context, test.getTestId(), test.getTestName(), test.getCourseId());
    }

    @Override
    public int getItemCount() {
        return chapterTests.size();
    }

    public static class ChapterHolder extends RecyclerView.ViewHolder {
        final TextView chapter;
        final LinearLayout tests;

        ChapterHolder(View itemView) {
            super(itemView);
            chapter = itemView.findViewById(R.id.tvChapterName);
            tests = itemView.findViewById(R.id.llChapterTests);
        }
    }
}
