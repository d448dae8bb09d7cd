/*
 * Shows the server's pages in a JavaScript-enabled WebView and lets them call Handler, whose
 * prompt opens a library dialog on the UI thread.
 */
package com.android.wonderslate.appinapp.views

import android.app.AlertDialog
import android.os.Bundle
import android.webkit.JavascriptInterface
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
        webView.settings.javaScriptEnabled = true
        // Pages reach the handler as window.Android, and they see only the methods marked
        // @JavascriptInterface.
        webView.addJavascriptInterface(Handler(this), "Android")
        webView.loadUrl(ApiConstants.BASE_URL)
    }

    /**
     * What the web pages' prompts act on.
     */
    class Handler(@JvmField val activity: AIAActivity) {
        /**
         * The page's prompt to open the user's eBooks library.
         */
        @JavascriptInterface
        fun showLibraryPrompt() {
            // WebView calls interface methods on a background thread, so the dialog is built on
            // the UI thread.
            activity.runOnUiThread {
                val dialog = AlertDialog.Builder(activity).setMessage(com.valmerix.R.string.library_prompt)
                    .setPositiveButton(com.valmerix.R.string.go_to_library, null)
                    .setNegativeButton(com.valmerix.R.string.not_now, null).show()
                // The listener is set after show, so a click no longer dismisses the dialog by
                // itself; the listener receives this handler and the dialog.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(DispatchingClickListener(0, this, dialog))
            }
        }
    }
}
