/*
 * Handles a next click in the document viewer by logging an analytics event with the clicked index
 * as a string (index 3 is sent as "3"), then opening the subscription screen labelled "Paid
 * Content".
 */
package com.valmerix.activity

import android.os.Bundle
import com.valmerix.util.CommonUtil

class DocViewerNextClickCoroutine(val index: Int, val activity: DocViewerActivity) {

    fun run() {

        val newBundle = Bundle().apply {
            putString("Clicked_Index", index.toString())
        }
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_next_click", newBundle)

        CommonUtil.openSubscription(activity, "Paid Content")
    }
}
