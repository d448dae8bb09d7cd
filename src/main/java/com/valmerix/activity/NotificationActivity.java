/*
 * Builds the notifications screen: it sets and shows its title, gets the analytics instance, and
 * wires the search, back and settings icons to handler objects given this activity and a number.
 * handleClick opens the system's notification settings page for the app.
 */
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
        findViewById(R.id.ivBack).setOnClickListener(new SwitchClickListener(this, 3));
        findViewById(R.id.ivNotificationSettings).setOnClickListener(new com.valmerix.Course.CourseSwitchClickListener(this, 4));
    }

    /**
     * The bell opens the system's notification settings of the app.
     */
    public void handleClick() {
        // EXTRA_APP_PACKAGE names this app's package, so the settings page opens on this app's
        // entry rather than a general list.
        startActivity(new android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, getPackageName()));
    }
}
