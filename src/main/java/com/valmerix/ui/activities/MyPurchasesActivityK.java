package com.valmerix.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.activity.BaseActivity;

/**
 * The user's purchased plans and courses, opened from the drawer. It shows its title until its
 * content is built.
 */
public class MyPurchasesActivityK extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_my_purchases);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
