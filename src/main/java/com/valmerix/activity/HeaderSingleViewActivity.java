package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * One course's content of one type (extras courseID, TYPE such as "TEST", Title and SubTitle).
 * It shows its title until its content is built.
 */
public class HeaderSingleViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        String title = getIntent().getStringExtra("Title");
        setTitle(title != null ? title : "");
        TextView titleView = findViewById(R.id.screenTitle);
        titleView.setText(getTitle());
    }
}
