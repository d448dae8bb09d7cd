/*
 * Binds each Course's name into a one-line row. Every row's tap opens the same share sheet,
 * whichever course was tapped. showSharePopup logs a view event, inflates sheet_share_options into
 * a BottomSheetDialog, and gives each of its three options a listener that receives this adapter
 * and the dialog. activity and firebaseAnalytics are public fields, so they can be read from
 * outside the adapter.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * The Learn tab's featured courses, a row each; a tapped row offers the share popup.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.FeedHolder> {
    public final Activity activity;
    public final FirebaseAnalytics firebaseAnalytics;
    private final List<Course> courses;

    public FeedAdapter(Activity activity, List<Course> courses) {
        this.activity = activity;
        this.courses = courses;
        // One analytics instance is fetched up front and reused for every popup this adapter
        // opens.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public FeedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(FeedHolder holder, int position) {
        holder.tvName.setText(courses.get(position).getName());
        holder.itemView.setOnClickListener(v -> showSharePopup());
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public void showSharePopup() {
        firebaseAnalytics.logEvent("Share_popup1_view", null);
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // Inflated with no parent, because the view is attached to the dialog later through
        // setContentView.
        View view = LayoutInflater.from(activity).inflate(R.layout.sheet_share_options, null, false);
        view.findViewById(R.id.tvShareWhatsapp).setOnClickListener(new com.valmerix.Course.CourseDialogClickListener(6, this, dialog));
        view.findViewById(R.id.tvShareApps).setOnClickListener(new com.valmerix.Course.MultiActionClickListener(6, this, dialog));
        view.findViewById(R.id.tvShareEarn).setOnClickListener(new com.valmerix.Course.ShareActionClickListener(7, this, dialog));
        dialog.setContentView(view);
        // The content is set before show, so the sheet opens with all three options already wired.
        dialog.show();
    }

    public static final class FeedHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;

        public FeedHolder(TextView tvName) {
            super(tvName);
            this.tvName = tvName;
        }
    }
}
