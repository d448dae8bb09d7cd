/*
 * One listener serves many screens: the kind fixed at construction decides which type target is
 * cast to and which action runs, so a target of the wrong type makes the cast throw
 * ClassCastException. Kinds 0 and 6 build bundles and open PaymentBaseActivity, kind 1 navigates
 * away from a content page, kinds 2 to 5 and 7 dismiss a dialog or finish a screen, and kind 10
 * opens a purchase. Kinds 8, 9 and 11 hand the click to the target, and any other kind casts
 * target to Activity and passes it to f.a.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.SubCourseActivity__
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.commondialog.CommonDialogHelper
import com.valmerix.databinding.DialogEditProfileBinding
import com.valmerix.fragment.RecommendedCourseFragment
import com.valmerix.leaderboardgroupchat.AttachTestActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseUtils

/**
 * Shared click listener; [kind] selects which screen's click handling runs on [target].
 */
class ClickDispatchListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 expects a CourseActivity; Course_halfScr_popup_locked_btn_click is logged
                // before the network check, so it fires even when only the no-connection notice
                // follows.
                val courseActivity = target as CourseActivity
                courseActivity.viewModel.firebaseAnalytics.logEvent("Course_halfScr_popup_locked_btn_click", null)
                if (!CommonUtil.isNetworkAvailable(courseActivity.activityContext)) {
                    com.payu.gpay.utils.NetworkHelpers.showNoConnection(courseActivity.activityContext)
                } else {
                    courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_BuyNow", null)
                    CommonUtil.setPaymentSource(courseActivity.activityContext, "Course Ad")
                    val bundle = Bundle()
                    bundle.putString("courseId", courseActivity.viewModel.courseId)
                    bundle.putString("source", "Course Ad")
                    val value = courseActivity.viewModel.courseDetails.value
                    // bundleId falls back to 0 when course details or their course are not loaded.
                    bundle.putInt("bundleId", value?.course?.bundleId ?: 0)
                    // An unset isInfinity is sent as true.
                    var isInfinity = courseActivity.viewModel.isInfinity.value
                    if (isInfinity == null) {
                        isInfinity = true
                    }
                    bundle.putBoolean("isInfinity", isInfinity)
                    bundle.putString("ad_text", null)
                    bundle.putString("catId", courseActivity.viewModel.catId)
                    // id is built as "cid=" plus the course id, e.g. cid=42 for course 42.
                    bundle.putString("id", "cid=" + courseActivity.viewModel.courseId)
                    val intent = Intent(courseActivity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    courseActivity.startActivity(intent)
                }
            }
            1 -> {
                val contentPageActivity_Depricated = target as ContentPageActivity_Depricated
                // Kind 1 logs DocScr_view_all_click for content type t or p in any case, and
                // VidScr_view_all_click for every other type, empty included.
                if (!TextUtils.isEmpty(contentPageActivity_Depricated.contentType) &&
                    (contentPageActivity_Depricated.contentType.equals("t", ignoreCase = true) || contentPageActivity_Depricated.contentType.equals("p", ignoreCase = true))
                ) {
                    contentPageActivity_Depricated.firebaseAnalytics.logEvent("DocScr_view_all_click", null)
                } else {
                    contentPageActivity_Depricated.firebaseAnalytics.logEvent("VidScr_view_all_click", null)
                }
                val content = contentPageActivity_Depricated.content
                // No content, or a page opened from a course, just finishes. A courseId that is
                // empty or "0" falls back to baseCourseId, finishing when that is empty or "0"
                // too.
                if (content == null || contentPageActivity_Depricated.isOpenedFromCourse) {
                    contentPageActivity_Depricated.finish()
                } else if (TextUtils.isEmpty(content.courseId) || contentPageActivity_Depricated.content.courseId.equals("0", ignoreCase = true)) {
                    if (TextUtils.isEmpty(contentPageActivity_Depricated.content.baseCourseId) || contentPageActivity_Depricated.content.baseCourseId.equals("0", ignoreCase = true)) {
                        contentPageActivity_Depricated.finish()
                    } else {
                        CourseUtils.openCourse(contentPageActivity_Depricated.activityContext, contentPageActivity_Depricated.content.baseCourseId)
                    }
                } else {
                    // With a real courseId the base course, when set and not "0", is opened first,
                    // and SubCourseActivity__ is started after it without animation for the same
                    // course.
                    if (!TextUtils.isEmpty(contentPageActivity_Depricated.content.baseCourseId) && !contentPageActivity_Depricated.content.baseCourseId.equals("0", ignoreCase = true)) {
                        CourseUtils.openCourse(contentPageActivity_Depricated.activityContext, contentPageActivity_Depricated.content.baseCourseId)
                    }
                    val bundle2 = Bundle()
                    bundle2.putString("courseId", contentPageActivity_Depricated.content.courseId)
                    bundle2.putString("baseCourseId", contentPageActivity_Depricated.content.baseCourseId)
                    val intent3 = Intent(contentPageActivity_Depricated.activityContext, SubCourseActivity__::class.java)
                    intent3.putExtras(bundle2)
                    intent3.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    contentPageActivity_Depricated.startActivity(intent3)
                }
            }
            2 -> (target as JoinNewCourseActivity).joinDialog.dismiss()
            3 -> {
                // Kind 3 reaches the analytics and the offer dialog through the handler's outer
                // field.
                val handler = target as SubscriptionPaymentBaseClass.OfferDialogHandler
                handler.outer.firebaseAnalytics.logEvent("Sub_offer_applied_popup_join_click", null)
                handler.outer.offerAppliedDialog.dismiss()
            }
            4 -> {
                val dialogHelper = target as CommonDialogHelper
                // The confirm callback runs before dismiss, so the listener acts while the dialog
                // is still showing.
                dialogHelper.listener.onConfirm()
                dialogHelper.dialog.dismiss()
            }
            5 -> {
                // Kind 5 allows a null target, in which case nothing is dismissed.
                val alertDialog = target as AlertDialog?
                alertDialog?.dismiss()
            }
            6 -> {
                val recommendedCourseFragment = target as RecommendedCourseFragment
                // Kind 6 sends courseId "0" and copies the header ad's current text into the
                // bundle as ad_text_old.
                CommonUtil.setPaymentSource(recommendedCourseFragment.getActivity(), "LearnTab Header Course old")
                val bundle3 = Bundle().apply {
                    putString("catId", recommendedCourseFragment.catId)
                    putString("catName", recommendedCourseFragment.catName)
                    putString("courseId", "0")
                    putString("source", "Learn Tab Header Course")
                    putString("ad_text_old", recommendedCourseFragment.binding.layoutHeaderAd.tvAdText.text.toString())
                }
                val intent2 = Intent(recommendedCourseFragment.getActivity(), PaymentBaseActivity::class.java)
                intent2.putExtras(bundle3)
                // getActivity()!! needs the fragment attached. REORDER_TO_FRONT is set only when
                // REORDER_TASKS is granted, bringing an existing PaymentBaseActivity forward
                // rather than stacking another.
                if (ContextCompat.checkSelfPermission(recommendedCourseFragment.getActivity()!!, "android.permission.REORDER_TASKS") == PackageManager.PERMISSION_GRANTED) {
                    intent2.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                recommendedCourseFragment.startActivity(intent2)
                // The event is logged after the activity starts, its bundle passed to
                // ViewHelpers.putText together with the ad text view and the key Ad_Text_old.
                recommendedCourseFragment.firebaseAnalytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_c_o", Bundle().apply {
                    androidx.activity.ViewHelpers.putText(recommendedCourseFragment.binding.layoutHeaderAd.tvAdText, this, "Ad_Text_old")
                })
            }
            7 -> {
                val attachTestActivity = target as AttachTestActivity
                attachTestActivity.finish()
            }
            8 -> {
                val analysisFragNewKot = target as AnalysisFragNewKot
                // Kind 8 passes both the fragment and the clicked view to the static onViewClick.
                AnalysisFragNewKot.onViewClick(analysisFragNewKot, view)
            }
            9 -> {
                val dgBinding = target as DialogEditProfileBinding
                // Kind 9 triggers the dialog's actionButton, so that button's own click listener
                // runs.
                dgBinding.actionButton.performClick()
            }
            10 -> {
                val myPurchasesActivityK = target as MyPurchasesActivityK
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated taps within one second
                if (currentTimeMillis - myPurchasesActivityK.lastClickTime > 1000) {
                    // lastClickTime moves only on accepted taps: after an accepted tap at t, a tap
                    // at t+800 ms is dropped and one at t+1200 ms is accepted, while a gap of
                    // exactly 1000 ms is dropped.
                    myPurchasesActivityK.lastClickTime = currentTimeMillis
                    myPurchasesActivityK.clickCount++
                    val position = myPurchasesActivityK.selectedPosition
                    val mpn = myPurchasesActivityK.selectedPurchasesData
                    // What opens is the selection stored on the activity, not anything read from
                    // the clicked view.
                    myPurchasesActivityK.openPurchase(position, mpn)
                }
            }
            11 -> (target as com.google.android.material.textfield.DropdownMenuEndIconDelegate).showHideDropdown()
            else -> com.truecaller.android.sdk.f.a(target as Activity)
        }
    }
}
