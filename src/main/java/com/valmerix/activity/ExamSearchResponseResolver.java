/*
 * Handles the result of the exam text search for JoinNewCourseActivity. A non-empty list replaces
 * the activity's exam list and the adapter's items, hides the empty view and refreshes the
 * adapter. An empty list clears the shown items and displays a no-results message that quotes the
 * query. Failures change nothing on screen.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;

import com.valmerix.StringRes;
import com.valmerix.model.ExamSearchModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class ExamSearchResponseResolver extends ResponseResolver<ArrayList<ExamSearchModel>> {
    public final JoinNewCourseActivity activity;
    public final String query;

    @Override
    public void success(ArrayList<ExamSearchModel> model) {
        // Only the size chooses the path; an empty list goes to the no-results branch below.
        int size = model.size();
        JoinNewCourseActivity activity = this.activity;
        if (size > 0) {
            activity.binding.emptyLayout.emptyView.setVisibility(8);
            model.size();
            // This clears the old list object, which an adapter may still reference, before the
            // field points at the new one.
            activity.examList.clear();
            activity.examList = model;
            com.valmerix.adapter.ExamSearchAdapter adapter = activity.examAdapter;
            // Without an adapter the new list is only stored, and nothing is redrawn.
            if (adapter != null) {
                adapter.items = model;
                activity.examAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // The old results are cleared only when an adapter exists, so a stale list cannot stay
        // visible beside the message.
        if (activity.examAdapter != null) {
            activity.examList.clear();
            activity.examAdapter.notifyDataSetChanged();
        }
        // The query is escaped because it is shown inside HTML
        activity.binding.emptyLayout.messageText.setText(Html.fromHtml(activity.getString(StringRes.no_results_found_for) + " <b>'"
                + (this.query != null ? TextUtils.htmlEncode(this.query) : null)
                + "'</b>. <br>" + activity.getString(StringRes.you_can_try_again)));
        // 0 is View.VISIBLE.
        activity.binding.emptyLayout.emptyView.setVisibility(0);
    }

    @Override
    public final void failure(APIError error) {
    }

    public ExamSearchResponseResolver(JoinNewCourseActivity activity, Activity hostActivity, String params, String query) {
        // The request is tagged "GetExamWithText_search" and sent with the given params.
        super(hostActivity, "GetExamWithText_search", params);
        this.activity = activity;
        this.query = query;
    }
}
