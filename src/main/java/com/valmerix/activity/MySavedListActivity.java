/*
 * Shows three rows, one per saved kind, each labelled with its item count and opening
 * SavedDocVideoActivity with its kind and items. onCreate builds the rows at once from an empty
 * response. It then asks the server with the cached token and rebuilds the rows from the answer
 * through showCounts.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.datamodels.SavedListResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's saved questions and documents, opened from the drawer: the saved documents, videos
 * and doubts from the server, each list opened on SavedDocVideoActivity by its TYPE.
 */
public class MySavedListActivity extends BaseActivity {
    public SavedListResponse savedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_saved_list);
        setTitle(R.string.screen_my_saved_list);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
        // Built before the request so the rows have labels and listeners while the server has not
        // answered; a failure leaves them as they are.
        showCounts(new SavedListResponse());
        CommonParams params = new CommonParams(new CommonParams.Builder()
                .add(new UserCacheManager(this).getToken(), "token"));
        RestClient.getApiService().getUserSavedList(params.getMap()).enqueue(
                new ResponseResolver<SavedListResponse>(this, true, true, "GetUserSavedList", params.toString()) {
                    @Override
                    public void success(SavedListResponse body) {
                        showCounts(body);
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    /**
     * Stores the response in savedList and rebuilds every row, replacing the listeners, so later
     * taps carry this response's lists.
     */
    private void showCounts(SavedListResponse list) {
        savedList = list;
        row(R.id.tvSavedDocs, R.string.saved_list_docs, "DOC", list.getDocs());
        row(R.id.tvSavedVideos, R.string.saved_list_videos, "VIDEO", list.getVideos());
        row(R.id.tvSavedDoubts, R.string.saved_list_doubts, "DOUBT", list.getDoubts());
    }

    private void row(int id, int label, String type, ArrayList<? extends Serializable> items) {
        TextView row = findViewById(id);
        // The label string receives the count, so a list of 4 docs fills it with 4.
        row.setText(getString(label, items.size()));
        // The list is copied into a fresh ArrayList on each tap. The wildcard's Serializable bound
        // lets that copy go into the Intent as a serializable extra.
        row.setOnClickListener(v -> startActivity(new Intent(this, SavedDocVideoActivity.class)
                .putExtra("TYPE", type)
                .putExtra("LIST", new ArrayList<>(items))));
    }
}
