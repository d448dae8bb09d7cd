package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The discussion screen that the home toolbar's messages icon and the drawer's messages item open.
 * It shows its title until its content is built.
 */
public class DiscussActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_discuss);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
