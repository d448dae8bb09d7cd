package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The user's saved questions and documents, opened from the drawer. It shows its title until its
 * content is built.
 */
public class MySavedListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_my_saved_list);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
