/*
 * Shows a plain screen whose header carries the discuss-question title, and opens the answers
 * screen when that header is tapped. updateHeader keeps the activity title and the visible header
 * in step.
 */
package com.valmerix.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.activity.BaseActivity;

/**
 * Discussions of test questions. It shows its header until its content is built.
 */
public class DiscusQuestionsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        updateHeader(getString(R.string.discuss_question), null);
        findViewById(R.id.screenTitle).setOnClickListener(v -> startActivity(new android.content.Intent(this, com.valmerix.activity.ViewAnswersActivity.class)));
    }

    /**
     * Shows the title of the part of the discussions on screen, and its subtitle when there is one.
     */
    public void updateHeader(String title, String subTitle) {
        setTitle(title);
        TextView titleView = findViewById(R.id.screenTitle);
        // Only the title goes to setTitle, while the view shows both parts. Example: title "Q1"
        // with subtitle "Maths" displays "Q1\nMaths", and a null subtitle displays just "Q1".
        titleView.setText(subTitle == null ? title : title + "\n" + subTitle);
    }
}
