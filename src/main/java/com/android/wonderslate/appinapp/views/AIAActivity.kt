package com.android.wonderslate.appinapp.views

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.android.wonderslate.appinapp.data.remote.ApiConstants

/**
 * The in-app web library: the server's pages in a web view. It shows the library's start page
 * until its content is built.
 */
class AIAActivity : AppCompatActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        webView.loadUrl(ApiConstants.BASE_URL)
    }

    /**
     * What the web pages' prompts act on.
     */
    class Handler(@JvmField val activity: AIAActivity)
}
