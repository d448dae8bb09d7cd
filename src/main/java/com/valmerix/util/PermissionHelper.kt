package com.valmerix.util

import android.app.Activity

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
}
