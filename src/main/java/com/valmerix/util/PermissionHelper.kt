/*
 * Offers three lists of media permissions, one for each API level, and a bottom sheet that asks
 * the user to allow media access. @JvmField makes each list a plain static field for Java callers.
 * The sheet's Allow view gets a DispatchingClickListener built from 11, the sheet and this helper,
 * and that listener handles the tap.
 */
package com.valmerix.util

import android.app.Activity
import android.view.View
import com.android.wonderslate.appinapp.views.DispatchingClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.R

/**
 * The media permissions a screen asks for, by API level, with request code 1900.
 */
class PermissionHelper(@JvmField val activity: Activity) {
    companion object {
        @JvmField
        val PERMISSIONS_API_34 = arrayOf(
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
        )

        @JvmField
        val PERMISSIONS_API_33 = arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")

        @JvmField
        val PERMISSIONS_LEGACY = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    }

    /**
     * The sheet that tells why the media permissions are needed; Allow asks for them.
     */
    fun showMediaPermissionSheet() {
        val sheet = BottomSheetDialog(activity)
        val view = activity.layoutInflater.inflate(R.layout.media_permission, null, false)
        // The !! throws if the inflated layout has no tvAllowMedia view.
        view.findViewById<View>(R.id.tvAllowMedia)!!.setOnClickListener(DispatchingClickListener(11, sheet, this))
        sheet.setContentView(view)
        sheet.show()
    }
}
