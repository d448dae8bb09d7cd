/*
 * On click, logs the discuss event to the adapter's analytics with no parameters. It then starts
 * DiscusQuestionsActivity with the adapter's quizId as "testId" and this question's id as
 * "questionId", both read from the adapter and question held since construction.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.ui.activities.DiscusQuestionsActivity;

/**
 * "Discuss" on a question: opens the discussion of that question of the test.
 */
public final class DiscussClickListener implements View.OnClickListener {
    public final QuizPagerAdapter adapter;
    public final QuizQuestion question;

    public DiscussClickListener(QuizPagerAdapter adapter, QuizQuestion question) {
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        adapter.analytics.logEvent("TestScr_discuss_click", null);
        adapter.activity.startActivity(new Intent(adapter.activity, DiscusQuestionsActivity.class)
                .putExtra("testId", adapter.quizId)
                .putExtra("questionId", question.getQuestionId()));
    }
}
