package com.valmerix.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.activity.BaseActivity;

/**
 * The flash cards, opened from the drawer. It shows its title until its content is built.
 */
public class FlashCardActivityNew extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_flash_cards);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
