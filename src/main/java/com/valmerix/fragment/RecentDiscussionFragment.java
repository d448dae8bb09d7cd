/*
 * Loads recent discussions page by page from the server into a RecyclerView and switches between
 * the list, empty and loading views. The discussions list is shared by the inline adapter and the
 * load callbacks: callbacks change it, then notify the adapter. onCreateView builds the binding by
 * hand from view ids, so the binding must exist before loadDiscussions or show runs.
 */
package com.valmerix.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.ContentScreenHolder;
import com.valmerix.databinding.SwitchableLayoutBinding;
import com.valmerix.datamodels.RecentDiscussion;
import com.valmerix.datamodels.RecentDiscussionsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent discussions of the discussion screen, newest first, from the server. Its layout
 * (fragment_recent_discussion, SwitchableLayoutBinding) shows the list (firstLayout), the empty
 * note (secondLayout) or, while the first page loads, the loader (thirdLayout). A failed load is
 * told in alertDialog.
 */
public class RecentDiscussionFragment extends Fragment {
    public SwitchableLayoutBinding binding;
    public AlertDialog alertDialog;
    /**
     * Holds the loaded pages in order; the adapter reads it directly for both count and binding.
     */
    public final List<RecentDiscussion> discussions = new ArrayList<>();
    /**
     * The adapter has no copy of the data, so every change to discussions must be followed by a
     * notify call to redraw.
     */
    private final RecyclerView.Adapter<ContentScreenHolder> adapter = new RecyclerView.Adapter<ContentScreenHolder>() {
        @Override
        public ContentScreenHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ContentScreenHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recent_discussion, parent, false));
        }

        @Override
        public void onBindViewHolder(ContentScreenHolder holder, int position) {
            holder.bind(discussions.get(position));
        }

        @Override
        public int getItemCount() {
            return discussions.size();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_discussion, container, false);
        // Every id looked up here must exist in fragment_recent_discussion, and its root must be a
        // RelativeLayout, or the cast below fails.
        LinearLayout root = view.findViewById(R.id.llRecentRoot);
        LinearLayout header = view.findViewById(R.id.llRecentHeader);
        LinearLayout list = view.findViewById(R.id.llRecentList);
        LinearLayout empty = view.findViewById(R.id.llRecentEmpty);
        RelativeLayout loading = view.findViewById(R.id.rlRecentLoading);
        // The argument order of this constructor decides which view becomes firstLayout,
        // secondLayout and thirdLayout for show.
        binding = new SwitchableLayoutBinding((RelativeLayout) view, root, header, list, empty, loading);
        RecyclerView recyclerView = view.findViewById(R.id.rvRecentDiscussions);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        // Retry passes this fragment to SwitchClickListener with code 9.
        view.findViewById(R.id.tvRecentRetry).setOnClickListener(new com.valmerix.activity.SwitchClickListener(this, 9));
        // Page 1 is requested on every view creation, which replaces any list kept from an earlier
        // view.
        loadDiscussions(1);
        return view;
    }

    /**
     * Loads a page of the recent discussions (1 is the newest): the first page replaces the list,
     * a later one is added to it.
     */
    public void loadDiscussions(int page) {
        // The loader appears only while nothing is listed, so loading a later page keeps the
        // current items on screen.
        if (discussions.isEmpty()) {
            show(binding.thirdLayout);
        }
        // The request carries the stored user token and the page number.
        CommonParams params = new CommonParams(new CommonParams.Builder()
                .add(new UserCacheManager(requireContext()).getToken(), "token").add(page, "page"));
        RestClient.getApiService().getRecentDiscussions(params.getMap()).enqueue(
                new ResponseResolver<RecentDiscussionsResponse>(getContext(), "GetRecentDiscussions", params.toString()) {
                    @Override
                    public void success(RecentDiscussionsResponse body) {
                        // Without a view the response is dropped, and the list is left unchanged.
                        if (getView() == null) {
                            return;
                        }
                        // Page 1 starts the list afresh; any other page is appended after what is
                        // already there.
                        if (page == 1) {
                            discussions.clear();
                        }
                        discussions.addAll(body.getDiscussions());
                        adapter.notifyDataSetChanged();
                        // An empty result after the first page shows the empty note instead of a
                        // blank list.
                        show(discussions.isEmpty() ? binding.secondLayout : binding.firstLayout);
                    }

                    @Override
                    public void failure(APIError error) {
                        if (getView() == null) {
                            return;
                        }
                        // On failure, items already loaded stay visible; the empty note appears
                        // only when there are none.
                        show(discussions.isEmpty() ? binding.secondLayout : binding.firstLayout);
                        // Only the latest dialog is kept in alertDialog. Its OK button passes this
                        // fragment to RecentDiscussionDismissListener.
                        alertDialog = new AlertDialog.Builder(requireContext())
                                .setMessage(getString(R.string.discussions_failed, error.getMessage()))
                                .setPositiveButton(R.string.ok, new RecentDiscussionDismissListener(RecentDiscussionFragment.this))
                                .create();
                        alertDialog.show();
                    }
                });
    }

    /**
     * Shows one of the list, empty and loading layouts and hides the others.
     */
    private void show(View layout) {
        // Views are compared by identity; passing any view other than these three hides all of
        // them.
        binding.firstLayout.setVisibility(layout == binding.firstLayout ? View.VISIBLE : View.GONE);
        binding.secondLayout.setVisibility(layout == binding.secondLayout ? View.VISIBLE : View.GONE);
        binding.thirdLayout.setVisibility(layout == binding.thirdLayout ? View.VISIBLE : View.GONE);
    }
}
