package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The course and content search that the home toolbar's search icon opens. It shows its title until
 * its content is built.
 */
public class SearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_search);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
