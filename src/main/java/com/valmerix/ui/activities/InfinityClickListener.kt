/*
 * Handles taps on the infinity membership prompt: action 0 records the payment source, opens the
 * payment screen with a prefilled bundle and logs an analytics event, while any other action
 * dismisses the activity's dialog.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.StringRes
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.util.CommonUtil

class InfinityClickListener(private val activity: NewCompProfileActivity, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                CommonUtil.setPaymentSource(activity, "Other Profile Infinity Text")
                val bundle = Bundle()
                // catId and catName are put in as null, and courseId as the string "0", rather
                // than being left out of the bundle.
                bundle.putString("catId", null)
                bundle.putString("catName", null)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Other User Profile")
                bundle.putString("ad_text", activity.getString(StringRes.valmerix_infinity_member))

                val intent = Intent(activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.firebaseAnalytics.logEvent("OtherProfile_infinity_user_text", null)
            }
            else -> activity.dialog?.dismiss()
        }
    }
}
