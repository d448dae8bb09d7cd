/*
 * Runs one deferred action on the document viewer. Selector 0 hides the progress view; any other
 * value scrolls the web view down, so a saved position of 500 goes to y 3500.
 */
package com.valmerix.activity

import android.view.View

class DocViewerRunnable(
    val activity: DocViewerActivity,
    val selector: Int
) : Runnable {
    override fun run() {
        when (selector) {
            0 -> activity.contentBinding!!.progressView.visibility = View.GONE
            else -> (activity.contentBinding!!.webView as CustomWebViewNew).scrollTo(0, activity.lastScrollPosition + 3000)
        }
    }
}
