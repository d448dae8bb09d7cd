/*
 * Closes a bottom sheet dialog on click, with the action picked by kind: kind 0 and 1 only dismiss
 * it, while any other value also logs a share event and starts sharing the app.
 */
package com.valmerix.activity

import android.view.View

import com.valmerix.util.AppContextHolder
import com.valmerix.util.DateUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

class BottomSheetClickListener(
    val bottomSheet: BottomSheetDialog,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                bottomSheet.dismiss()
            }

            1 -> {
                bottomSheet.dismiss()
            }

            else -> {
                // The share path works from AppContextHolder.appContext, not from the clicked
                // view, so it can run after the sheet is dismissed.
                FirebaseAnalytics.getInstance(AppContextHolder.appContext)
                    .logEvent("Share_popup1_share", null)
                bottomSheet.dismiss()
                val firebaseAnalytics =
                    FirebaseAnalytics.getInstance(AppContextHolder.appContext)
                DateUtil.shareApp(1, AppContextHolder.appContext, firebaseAnalytics, "")
            }
        }
    }

}
