package com.valmerix.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.activity.BaseActivity;

/**
 * Where the user edits their profile, opened from the drawer and the profile header. It shows its
 * title until its content is built.
 */
public class EditProfileActivityKot extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_edit_profile);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
