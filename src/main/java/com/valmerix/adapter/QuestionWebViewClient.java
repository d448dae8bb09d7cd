/*
 * When a web view finishes loading a page, asks mainLayout for a fresh layout pass, so it is
 * measured again with the loaded content.
 */
package com.valmerix.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/**
 * Lays the page out again once a question's HTML has loaded, so the page takes its height.
 */
public final class QuestionWebViewClient extends WebViewClient {
    public final LinearLayout mainLayout;

    public QuestionWebViewClient(LinearLayout mainLayout) {
        this.mainLayout = mainLayout;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mainLayout.requestLayout();
    }
}
