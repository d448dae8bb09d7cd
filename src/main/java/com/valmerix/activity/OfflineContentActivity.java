/*
 * Shows a plain screen with only a title, taken from the activity's title after setTitle, so both
 * show the same text.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The content saved for offline use, offered when the device has no network. It shows its title
 * until its content is built.
 */
public class OfflineContentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_offline_content);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
