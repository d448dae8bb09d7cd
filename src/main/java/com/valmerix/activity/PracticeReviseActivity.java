package com.valmerix.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.R;

/**
 * A course's dynamic practice-and-revise tests (courseId). It shows its title until its content
 * is built; its upgrade link offers the plans in a sheet.
 */
public class PracticeReviseActivity extends BaseActivity {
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
        TextView upgrade = new TextView(this);
        upgrade.setText(R.string.practice_revise_upgrade);
        ((LinearLayout) title.getParent()).addView(upgrade);
        upgrade.setOnClickListener(v -> showUpgradeSheet());
    }

    /**
     * The attempt instructions' upgrade offer: its button opens the plans for this course.
     */
    public void showUpgradeSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        TextView upgrade = new TextView(this);
        upgrade.setText(R.string.practice_revise_upgrade);
        sheet.setContentView(upgrade);
        upgrade.setOnClickListener(new DualTargetClickListener(2, this, sheet));
        sheet.show();
    }
}
