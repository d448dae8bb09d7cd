/*
 * Builds a search screen whose keyboard search action sends the trimmed query to the server's
 * searchContent call. The answer is shown in rvSearchContent through SearchContentAdapter. The
 * opening intent's optional courseId extra goes along with every request. Emptying the query field
 * posts an androidx.activity.e task to that field. Each answer replaces the adapter, so the list
 * shows only the latest results.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.SearchContentAdapter;
import com.valmerix.datamodels.RecommendedListModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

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
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            String query = v.getText().toString().trim();
            // Any other IME action, or a blank query, returns false so the default handling runs;
            // e.g. "  " trims to empty and sends nothing.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || query.isEmpty()) {
                return false;
            }
            searchContent(query);
            // Returning true marks the search action as handled.
            return true;
        });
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
                // Only a change to zero length posts the task; edits that leave text do nothing.
                if (s.length() == 0) {
                    searchEditText.post(new androidx.activity.e(SearchActivity.this, 4));
                }
            }
        });
    }

    /**
     * Asks the server for the contents whose title holds the query (of the course that opened the
     * search, if one did); SearchContentAdapter lists them.
     */
    public void searchContent(String query) {
        // Read on each search, so every query from this screen carries the same course; a missing
        // extra is sent as an empty courseId.
        String courseId = getIntent().getStringExtra("courseId");
        CommonParams params = new CommonParams(new CommonParams.Builder()
                .add(new UserCacheManager(this).getToken(), "token")
                .add(query, "searchText")
                .add(courseId == null ? "" : courseId, "courseId"));
        // enqueue sends the request asynchronously and calls back later; params.toString() is
        // handed to ResponseResolver along with the SearchContent tag.
        RestClient.getApiService().searchContent(params.getMap()).enqueue(
                new ResponseResolver<ArrayList<RecommendedListModel>>(this, true, true, "SearchContent", params.toString()) {
                    @Override
                    public void success(ArrayList<RecommendedListModel> body) {
                        // The list is looked up when the answer arrives, and a new adapter
                        // replaces the previous results.
                        RecyclerView list = findViewById(R.id.rvSearchContent);
                        list.setAdapter(new SearchContentAdapter(SearchActivity.this, body));
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }
}
