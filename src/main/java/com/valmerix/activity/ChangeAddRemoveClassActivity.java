package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * Where the user changes, adds or removes the classes they prepare for; HomeActivity opens it from
 * the change-exam popup and the drawer. It shows its title until its content is built.
 */
public class ChangeAddRemoveClassActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_change_add_remove_class);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
