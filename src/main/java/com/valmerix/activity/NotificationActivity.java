package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;

/**
 * The list of the user's notifications, opened from the home toolbar's bell. It shows its title
 * until its content is built.
 */
public class NotificationActivity extends BaseActivity {
    public FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        analytics = FirebaseAnalytics.getInstance(this);
        setTitle(R.string.screen_notifications);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
        findViewById(R.id.ivSearch).setOnClickListener(new ViewClickHandler(this, 2));
    }
}
