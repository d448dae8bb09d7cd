/*
 * Sets the congratulations title on the activity and copies it into the screen's title view. The
 * back arrow is handed to a shared listener along with this activity and code 12.
 */
package com.valmerix.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.activity.BaseActivity;
import com.valmerix.R;

/**
 * Shown once a purchase is confirmed; its back arrow closes it.
 */
public class CongratulationScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_back);
        setTitle(R.string.screen_congratulations);
        ((TextView) findViewById(R.id.screenTitle)).setText(getTitle());
        findViewById(R.id.ivBack).setOnClickListener(new com.valmerix.activity.SwitchClickListener(this, 12));
    }
}
