/*
 * Handles taps on the invite prompt: action 0 logs an analytics click and shares a referral link
 * built from the coupon code cached in the activity's shared preferences, requesting that code
 * from the server when none is cached; any other action dismisses the activity's dialog.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.StringRes
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.google.firebase.analytics.FirebaseAnalytics

class InviteClickListener(private val activity: NewCompProfileActivity, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                mFirebaseAnalytics.logEvent("Otherprofile_invite_friend_click", null)

                // A missing key and a stored empty string both count as no code, because the
                // default is "" and isEmpty treats the two alike.
                if (TextUtils.isEmpty(activity.defaultSharedPref.getString("user_coupon_code", ""))) {
                    // No cached coupon code yet: request it from the server
                    val builder = CommonParams.Builder()
                    builder.add(activity.userCacheManager.getToken(), "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    val params = CommonParams(builder)
                    // The call is enqueued and this tap returns without sharing anything; what
                    // happens with the response is left to CouponCodeCallback.
                    RestClient.getApi().getUserSpecificCouponCode(params.map).enqueue(CouponCodeCallback(activity))
                } else {
                    if (!TextUtils.isEmpty(activity.defaultSharedPref.getString("user_coupon_code", ""))) {
                        // Uses the platform's SEND action with plain text, wrapped in a chooser so
                        // the user picks the target app each time.
                        val shareIntent = Intent("android.intent.action.SEND")
                        shareIntent.type = "text/plain"
                        // The cached coupon code is appended as the referrer parameter at the end
                        // of the store link.
                        val shareMessage = "Hey, I am using the StudyNest app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.example.studynest&referrer=" + activity.defaultSharedPref.getString("user_coupon_code", "")
                        shareIntent.putExtra("android.intent.extra.TEXT", shareMessage)
                        activity.startActivity(Intent.createChooser(shareIntent, "Share using"))
                    } else {
                        Toast.makeText(activity, StringRes.something_went_wrong, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> activity.dialog?.dismiss()
        }
    }
}
