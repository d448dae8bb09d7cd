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
        Uri webUri = webResourceRequest.getUrl();
        // The link's host (or a subdomain of it) decides; the path and query do not. Returning
        // true stops the WebView and opens the link as a deep link instead.
        if (isHost(webUri, "studyapp.example")) {
            CommonUtil.Companion.openDeepLink(webUri, this.activity, "Reply Screen");
            return true;
        }
        // Only links to the applinks.example host load in the WebView. Every other URL is blocked.
        return !isHost(webUri, "applinks.example");
    }

    private static boolean isHost(Uri uri, String domain) {
        String host = uri.getHost();
        return host != null && (host.equalsIgnoreCase(domain) || host.toLowerCase(java.util.Locale.ROOT).endsWith("." + domain));
    }

    /**
     * This String form serves devices below API 24.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView,
            String webUrl) {
        if (isHost(Uri.parse(webUrl), "studyapp.example")) {
            CommonUtil.Companion.openDeepLink(Uri.parse(webUrl), this.activity, "Reply Screen");
            return true;
        }
        return !isHost(Uri.parse(webUrl), "applinks.example");
    }

    public ReplyWebViewClient(ReplyActivity replyActivity) {
        this.activity = replyActivity;
    }
}
