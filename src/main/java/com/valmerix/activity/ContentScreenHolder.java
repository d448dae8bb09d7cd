/*
 * Binds one RecentDiscussion into a recycled row. bind sets the author name and the question text
 * and replaces both click listeners, so a reused row keeps nothing of the item it showed before.
 * An author click posts a ShowCommonItemRunnable for that user on the clicked view. A row click
 * starts ReplyActivity with the question and the reply HTML as extras.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.RecentDiscussion;
import com.valmerix.datamodels.UserProfile;

/**
 * A row of the recent discussions (item_recent_discussion): the user who asked, whose name opens
 * their profile, and the question, which opens the discussion's replies.
 */
public final class ContentScreenHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final TextView author;
    public final TextView question;

    public ContentScreenHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        author = itemView.findViewById(R.id.tvDiscussionAuthor);
        question = itemView.findViewById(R.id.tvDiscussionQuestion);
    }

    public void bind(RecentDiscussion discussion) {
        UserProfile user = discussion.getUser();
        author.setText(user == null ? "" : user.getName());
        // With no user the listener is set to null, so a recycled row that had a user cannot open
        // the earlier row's user.
        author.setOnClickListener(user == null ? null : v -> v.post(new ShowCommonItemRunnable(this, user)));
        question.setText(discussion.getQuestion());
        itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ReplyActivity.class)
                .putExtra("question", discussion.getQuestion())
                .putExtra("replyHtml", discussion.getReplyHtml())));
    }
}
