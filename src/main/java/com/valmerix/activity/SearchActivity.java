package com.valmerix.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The course and content search that the home toolbar's search icon opens. It shows its title until
 * its content is built.
 */
public class SearchActivity extends BaseActivity {
    public EditText searchEditText;
    public LinearLayout searchResultLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setTitle(R.string.screen_search);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
        searchEditText = findViewById(R.id.searchEditText);
        searchResultLayout = findViewById(R.id.searchResultLayout);
        // Once the query is cleared while the results show, the keyboard goes.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    searchEditText.post(new androidx.activity.e(SearchActivity.this, 4));
                }
            }
        });
    }
}
