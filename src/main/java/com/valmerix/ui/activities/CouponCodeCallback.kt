/*
 * Handles the server's answer to the request for the user's own coupon code on the profile screen.
 * An empty code only shows the generic toast and saves nothing. A non-empty code is saved under
 * user_coupon_code, and then the invite listener is invoked again with a null view. A failure
 * toasts the server's message, or the generic one when there is none.
 */
package com.valmerix.ui.activities

import android.text.TextUtils
import android.widget.Toast
import com.valmerix.R
import com.valmerix.datamodels.UserCouponCode
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * Keeps the user's invite code that the server sent in the default preferences, then runs the
 * invite again, which now shares the referral link with it.
 */
class CouponCodeCallback(private val activity: NewCompProfileActivity) :
    ResponseResolver<UserCouponCode>(activity, "GetUserSpecificCouponCode", "") {

    override fun success(body: UserCouponCode) {
        if (TextUtils.isEmpty(body.couponCode)) {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            return
        }
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a read right after already sees the new code.
        activity.defaultSharedPref.edit().putString("user_coupon_code", body.couponCode).apply()
        InviteClickListener(activity, 0).onClick(null)
    }

    override fun failure(error: APIError) {
        Toast.makeText(activity, error.message ?: activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }
}
