/*
 * Checks whether the course on screen has an active subscription and sets the bottom bar to match:
 * the buy-now button when it does, the unlock controls when it does not. The check result is
 * stored in the view model first and then read back, so one stored value drives the choice.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import com.valmerix.util.CommonUtil

class ContentDisplaySubscriptionCoroutine(val activity: ContentDisplayActivity) {

    fun run() {
        if (!TextUtils.isEmpty(activity.mContVModel.courseId) || !TextUtils.isEmpty(activity.baseCourseID)) {
            // baseCourseID is used when non-null; the view model's courseId is the fallback. The
            // guard above ensures at least one of them is non-empty.
            val courseId = activity.baseCourseID ?: activity.mContVModel.courseId!!
            val userCacheManager = activity.mContVModel.userCacheManager!!
            activity.mContVModel.isActiveSubscriptionOfCourseID.value =
                CommonUtil.hasActiveSubscription(userCacheManager, courseId)
        }

        // When neither ID is set, the check is skipped and the earlier stored value decides. A
        // null value counts as no subscription.
        if (activity.mContVModel.isActiveSubscriptionOfCourseID.value == true) {
            activity.binding.layoutBottom.bindingUnlock.visibility = View.GONE
            activity.binding.layoutBottom.bindingBuyNow.visibility = View.VISIBLE
        } else {
            // Only this branch touches bindingUnlockPlans. The subscribed branch leaves its
            // visibility as it was.
            activity.binding.layoutBottom.bindingUnlockPlans.visibility = View.VISIBLE
            activity.binding.layoutBottom.bindingUnlock.visibility = View.VISIBLE
            activity.binding.layoutBottom.bindingBuyNow.visibility = View.GONE
        }
    }
}
