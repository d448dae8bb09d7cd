package com.valmerix.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.text.Html
import android.text.Spanned
import android.util.Base64
import androidx.preference.PreferenceManager
import com.valmerix.constant.AppConstants
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

class CommonUtil {
    companion object {
        /**
         * The theme the user chose: dark_mode_yes, dark_mode_no or dark_mode_system.
         */
        fun getThemeMode(context: Context): String =
            PreferenceManager.getDefaultSharedPreferences(context).getString("theme_mode", "dark_mode_system")!!

        fun fromHtml(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

        /**
         * Reads the network operator into AppConstants, then runs the screen's callback.
         */
        fun runStartupCheck(activity: Activity, callback: Runnable) {
            val telephony = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (telephony != null) {
                AppConstants.carrierName = telephony.networkOperatorName
                AppConstants.countryCode = telephony.networkCountryIso
            }
            callback.run()
        }

        /**
         * Ad consent is not asked for here, so the callback runs at once.
         */
        fun requestConsent(activity: Activity, callback: Runnable) {
            callback.run()
        }

        /**
         * The 11-character hash that lets SMS retrieval hand an OTP message to this app: the
         * package name and signing certificate, SHA-256, the first 9 bytes in base64.
         */
        fun getHashKey(context: Context): String {
            val signatures = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            val signature = signatures?.firstOrNull() ?: return ""
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update((context.packageName + " " + signature.toCharsString()).toByteArray(StandardCharsets.UTF_8))
            val hash = Base64.encodeToString(digest.digest().copyOf(9), Base64.NO_PADDING or Base64.NO_WRAP)
            return hash.substring(0, 11)
        }
    }
}
