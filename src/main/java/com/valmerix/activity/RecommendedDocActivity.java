/*
 * Sets up the recommended-documents screen with its title and gives the back arrow a
 * SwitchClickListener built with this activity and kind 4.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The study material recommended for the user, and the unattempted tests the drawer opens it for.
 * It shows its title until its content is built.
 */
public class RecommendedDocActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_back);
        setTitle(R.string.screen_recommended_docs);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
        findViewById(R.id.ivBack).setOnClickListener(new SwitchClickListener(this, 4));
    }

    /**
     * The back arrow closes the screen.
     */
    public void handleClick() {
        // Finishing returns to whichever screen started this one.
        finish();
    }
}
