package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The plan purchase screen that upgrade, e-money and locked-feature taps open with their source in
 * the extras. It shows its title until its content is built; nothing is bought here, so the user
 * stays unpaid.
 */
public class PaymentBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_payment);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
