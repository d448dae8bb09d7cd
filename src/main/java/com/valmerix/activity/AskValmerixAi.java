package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.Course.CourseSwitchClickListener;
import com.valmerix.R;

/**
 * The Ask-AI chat, opened from the Ask-AI popup of the group chat; asking closes it.
 */
public class AskValmerixAi extends BaseActivity {
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_back);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        ((TextView) findViewById(R.id.screenTitle)).setText(R.string.ask_ai_title);
        TextView ask = findViewById(R.id.tvScreenAction);
        ask.setText(R.string.ask_ai_question);
        ask.setVisibility(android.view.View.VISIBLE);
        ask.setOnClickListener(new CourseSwitchClickListener(this, 1));
        findViewById(R.id.ivBack).setOnClickListener(new SwitchClickListener(this, 0));
    }
}
