package com.valmerix.Course

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class LoadUrlWebViewClient(private val webView: WebView) : WebViewClient() {
    private var reloaded = false

    /**
     * Returning true stops the WebView from following links, so taps on links do nothing.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        return true
    }

    /**
     * Newer platforms call this overload; it matches the one above.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Log.e("ppp","__start_${url}")
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Log.e("ppp","__finish_${url}")
        webView.visibility = View.VISIBLE
        // A page that finished with zero content height is loaded again, once, so an empty page
        // does not reload forever. A null URL throws here.
        if (webView.contentHeight == 0 && !reloaded) {
            reloaded = true
            webView.loadUrl(url!!)
        }
    }
}
