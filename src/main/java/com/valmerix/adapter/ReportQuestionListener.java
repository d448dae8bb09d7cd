/*
 * On a tap, logs an analytics event and opens the system share chooser with a plain-text message
 * built from the adapter's quizId and the question at this position.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valmerix.datamodels.QuizQuestion;

/**
 * "Report this question": shares a report naming the test and the question, for the user to send
 * to the team through the app of their choice.
 */
public final class ReportQuestionListener implements View.OnClickListener {
    public final QuizPagerAdapter adapter;
    public final int position;
    public final TextView reportView;

    public ReportQuestionListener(QuizPagerAdapter adapter, int position, TextView reportView) {
        this.adapter = adapter;
        this.position = position;
        this.reportView = reportView;
    }

    @Override
    public void onClick(View v) {
        // The question is looked up by the position fixed at construction.
        QuizQuestion question = adapter.questions.get(position);
        adapter.analytics.logEvent("TestScr_report_question_click", null);
        // The subject counts from one, so position 0 reads "question 1". The body names the
        // question id and ends in a newline, leaving room for the user's own text.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "Report: question " + (position + 1) + " of test " + adapter.quizId)
                .putExtra(Intent.EXTRA_TEXT, "Test " + adapter.quizId + ", question id " + question.getQuestionId() + ":\n");
        // The chooser's title is whatever text reportView shows.
        adapter.activity.startActivity(Intent.createChooser(send, reportView.getText()));
    }
}
