/*
 * Shows one discussion's replies in a WebView filled from intent extras, and links to the editor
 * with the same question.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.valmerix.R;

/**
 * A discussion's replies (question and replyHtml extras), opened from the recent discussions. The
 * replies' links are routed by ReplyWebViewClient; Write a reply opens the editor.
 */
public class ReplyActivity extends BaseActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        String question = getIntent().getStringExtra("question");
        // An empty or missing question falls back to the screen_reply title.
        setTitle(TextUtils.isEmpty(question) ? getString(R.string.screen_reply) : question);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
        webView = findViewById(R.id.wvReply);
        webView.setWebViewClient(new ReplyWebViewClient(this));
        String replyHtml = getIntent().getStringExtra("replyHtml");
        // A missing replyHtml renders an empty page; with a null base URL the WebView uses
        // about:blank as the page's base.
        webView.loadDataWithBaseURL(null, replyHtml == null ? "" : replyHtml, "text/html", "UTF-8", null);
        // The question is passed on as read, possibly null, so the editor gets the same text the
        // title came from.
        findViewById(R.id.tvWriteReply).setOnClickListener(
                v -> startActivity(new Intent(this, EditorActivity.class).putExtra("question", question)));
    }
}
