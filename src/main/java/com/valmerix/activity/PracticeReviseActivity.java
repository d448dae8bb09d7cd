/*
 * Builds a course's practice chapter list at runtime. An upgrade link and a RecyclerView are
 * appended to the plain layout's title container. CourseViewModeln is then asked for the course
 * details, and its observer fills the list. The observer is attached before the load starts, so
 * every details answer the view model posts refills the list. Each chapter row opens
 * TestCourseActivity with that chapter's id and name.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.Course.CourseViewModeln;
import com.valmerix.R;
import com.valmerix.adapter.PracticeListAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A course's dynamic practice-and-revise tests (courseId): its chapters to practise, each opening
 * its tests; its upgrade link offers the plans in a sheet.
 */
public class PracticeReviseActivity extends BaseActivity {
    /**
     * Stays "0" when the intent has no courseId extra; the value goes both to init and to the
     * courseId request parameter.
     */
    public String courseId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("courseId") != null) {
            courseId = getIntent().getStringExtra("courseId");
        }
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_practice_revise);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
        // The link and the list are added to whatever LinearLayout holds screenTitle, in that
        // order, so the link sits above the list; the cast fails if that parent is another layout
        // type.
        TextView upgrade = new TextView(this);
        upgrade.setText(R.string.practice_revise_upgrade);
        ((LinearLayout) title.getParent()).addView(upgrade);
        upgrade.setOnClickListener(v -> showUpgradeSheet());
        RecyclerView list = new RecyclerView(this, null);
        list.setLayoutManager(new LinearLayoutManager(this));
        ((LinearLayout) title.getParent()).addView(list);
        CourseViewModeln viewModel = new ViewModelProvider(this).get(CourseViewModeln.class);
        viewModel.init(this, courseId, "");
        viewModel.getCourseDetails().observe(this, details -> {
            // A details answer with no chapters gives an empty list rather than a null, so the
            // adapter is still set.
            List<Course> chapters = details.getCourses() == null ? new ArrayList<>() : details.getCourses();
            // names is built in the same order as chapters, so one adapter position indexes both
            // lists.
            List<String> names = new ArrayList<>();
            for (Course chapter : chapters) {
                names.add(chapter.getName());
            }
            // The click lambda captures this answer's chapters and names, so a later answer that
            // replaces the adapter also replaces the lists that positions are looked up in; the
            // chapter id is sent as a string.
            list.setAdapter(new PracticeListAdapter(names, (position, view) -> startActivity(new Intent(this, TestCourseActivity.class)
                    .putExtra("courseId", String.valueOf(chapters.get(position).getId())).putExtra("courseName", names.get(position)))));
        });
        UserCacheManager userCache = new UserCacheManager(this);
        // The request carries token, userId and courseId; the something_went_wrong text is passed
        // along with it.
        viewModel.loadCourseDetails(new CommonParams(new CommonParams.Builder().add(userCache.getToken(), "token")
                .add(userCache.getUserId(), "userId").add(courseId, "courseId")).toMap(), getString(R.string.something_went_wrong));
    }

    /**
     * The attempt instructions' upgrade offer: its button opens the plans for this course.
     */
    public void showUpgradeSheet() {
        // A new sheet holding only the upgrade text is built on each tap; its listener gets kind
        // 2, this activity and the sheet.
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        TextView upgrade = new TextView(this);
        upgrade.setText(R.string.practice_revise_upgrade);
        sheet.setContentView(upgrade);
        upgrade.setOnClickListener(new DualTargetClickListener(2, this, sheet));
        sheet.show();
    }
}
