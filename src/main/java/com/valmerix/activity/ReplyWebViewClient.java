package com.valmerix.activity;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmerix.util.CommonUtil;

/**
 * Routes links tapped in the reply WebView. Both overloads apply the same rule.
 */
public final class ReplyWebViewClient extends WebViewClient {
    public final ReplyActivity activity;

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView,
            WebResourceRequest webResourceRequest) {
        String webUrl = webResourceRequest.getUrl().toString();
        // A substring match anywhere in the URL, query included. Returning true stops the WebView
        // and opens the link as a deep link instead.
        if (webUrl.contains("studyapp.example")) {
            CommonUtil.Companion.openDeepLink(webResourceRequest.getUrl(), this.activity, "Reply Screen");
            return true;
        }
        // Only URLs containing "applinks.example" load in the WebView. Every other URL is blocked.
        return !webUrl.contains("applinks.example");
    }

    /**
     * This String form serves devices below API 24.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView,
            String webUrl) {
        if (webUrl.contains("studyapp.example")) {
            CommonUtil.Companion.openDeepLink(Uri.parse(webUrl), this.activity, "Reply Screen");
            return true;
        }
        return !webUrl.contains("applinks.example");
    }

    public ReplyWebViewClient(ReplyActivity replyActivity) {
        this.activity = replyActivity;
    }
}
