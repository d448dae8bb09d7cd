/*
 * Shows the page named by the "url" extra in a WebView with JavaScript and zoom enabled; with no
 * extras an empty URL is loaded.
 */
package com.valmerix.Course

import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.valmerix.R

class LoadUrlActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loadurl)

        var url = ""
        val b = intent.extras
        if (b != null)
            url = b.getString("url", "")

        val webView = findViewById<WebView>(R.id.wvPage)
        // The client returns true for every link navigation, so taps never leave the first page,
        // and it reloads once when a page finishes with no content height.
        webView.webViewClient = LoadUrlWebViewClient(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.displayZoomControls = false
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webView.settings.builtInZoomControls = true
        webView.setScrollbarFadingEnabled(false)
        webView.loadUrl(url)
        Log.e("ppp", "__lod_$url")
    }
}
