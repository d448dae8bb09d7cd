/*
 * Sets the screen title from a string resource and copies it into the plain layout's title view,
 * which is the only content this screen builds.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * Asks a user without a verified number for their contact details after a failed payment. It shows
 * its title until its content is built.
 */
public class PhoneVerifyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_phone_verify);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
