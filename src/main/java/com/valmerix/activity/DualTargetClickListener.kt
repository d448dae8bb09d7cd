/*
 * Routes one View click to one of ten actions picked by the constructor's `kind`, casting `target`
 * and `extra` to the types that action expects. Kinds 0 to 9 each act on one screen, adapter or
 * fragment: they close dialogs, finish activities, open payment or share screens, apply referral
 * codes or forward item clicks. Any other kind hands `target` and `extra` to
 * AnalysisFragNewKot.onBottomSheetClick as a fragment and a bottom sheet. The listener keeps no
 * state of its own; what it changes lives in the targets. A kind built with the wrong target or
 * extra types fails with ClassCastException only when clicked.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.valmerix.StringRes
import com.valmerix.adapter.ClickableItemAdapter
import com.valmerix.adapter.MyCourseListAdapter
import com.valmerix.fragment.LearnFragment
import com.valmerix.ui.AnalysisFragNewKot
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

// Shared click listener: `kind` picks the action, `target` and `extra` carry what that action works on.
class DualTargetClickListener(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as DocViewerActivity
                val bottomSheetDialog = extra as BottomSheetDialog
                // The share event is logged first, then the sheet is closed, and only then is the
                // deep-link request made with its three fixed arguments.
                FirebaseAnalytics.getInstance(activity).logEvent("Share_popup1_share", null)
                bottomSheetDialog.dismiss()
                activity.apiCallForDeepLink(0, 49, 1)
            }
            1 -> {
                val activity = target as HomeActivity
                val dialog = extra as Dialog
                dialog.dismiss()
                // The result is set before finish so the caller receives RESULT_OK, and
                // overridePendingTransition(0, 0) after finish suppresses the exit animation.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
            2 -> {
                val activity = target as PracticeReviseActivity
                val bottomSheetDialog = extra as BottomSheetDialog
                val bundle = Bundle()
                // PaymentBaseActivity gets this course's id plus a fixed source label. The sheet
                // is dismissed only after the new activity has been started.
                bundle.putString("courseId", activity.courseId)
                bundle.putString("source", "Dynamic Test Screen")
                val intent = Intent(activity, PaymentBaseActivity::class.java)
                FirebaseAnalytics.getInstance(activity).logEvent("PrctRev_atmpt_instr_upgrd", null)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                bottomSheetDialog.dismiss()
            }
            3 -> {
                val recommendedTestActivity = target as RecommendedTestActivity
                val shareText = extra as String
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.TEXT", shareText)
                // If no installed app handles a plain-text ACTION_SEND, the chooser is skipped and
                // a toast is shown instead. The return keeps that toast from appearing after a
                // successful launch.
                if (intent.resolveActivity(recommendedTestActivity.getPackageManager()) != null) {
                    recommendedTestActivity.startActivity(Intent.createChooser(intent, "Share using"))
                    return
                }
                Toast.makeText(recommendedTestActivity, StringRes.something_went_wrong, Toast.LENGTH_LONG).show()
            }
            4 -> {
                val subCourseActivity__ = target as SubCourseActivity__
                val dialog = extra as Dialog
                dialog.dismiss()
                // RESULT_OK is set before finish so the calling screen can read it.
                subCourseActivity__.setResult(Activity.RESULT_OK)
                subCourseActivity__.finish()
            }
            5 -> {
                val subscriptionPaymentActivity_Depricated =
                    target as SubscriptionPaymentActivity_Depricated
                val eTCoupon = extra as EditText
                // Input is trimmed, so empty or whitespace-only text does nothing: the popup stays
                // open, no code is applied and no event is logged. The popup is dismissed
                // null-safely, so the code is still applied when no popup is stored.
                val code = eTCoupon.text.toString().trim()
                if (!TextUtils.isEmpty(code)) {
                    subscriptionPaymentActivity_Depricated.popupDialog?.dismiss()
                    subscriptionPaymentActivity_Depricated.applyReferralCode(code, "0")
                    subscriptionPaymentActivity_Depricated.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_apply", null)
                }
            }
            6 -> {
                val spbc = target as SubscriptionPaymentBaseClass
                val etCoupon = extra as EditText
                // Same rule as kind 5 for the newer payment class: blank input is ignored, and
                // otherwise the referral dialog closes and applyCode gets the trimmed text.
                val code2 = etCoupon.text.toString().trim()
                if (!TextUtils.isEmpty(code2)) {
                    spbc.referralDialog?.dismiss()
                    spbc.applyCode(code2)
                    spbc.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_apply", null)
                }
            }
            7 -> {
                val adapter = target as MyCourseListAdapter
                val any = extra as RecyclerView.ViewHolder
                // clickCount is capped at 2. From 0 the first click makes it 1 and the animation
                // keeps playing; the second makes it 2 and hides the animation; every later click
                // leaves it at 2 and hides it again.
                if (adapter.clickCount < 2) {
                    adapter.clickCount++
                }
                if (adapter.clickCount == 2) {
                    if (((any as MyCourseListAdapter.CourseViewHolder).binding.lottieView as LottieAnimationView).isAnimating) (any.binding.lottieView as LottieAnimationView).cancelAnimation()
                    (any.binding.lottieView as LottieAnimationView).setVisibility(View.GONE)
                }
                // The count is written to preferences on every click, even when it did not change,
                // and the item listener is notified after the animation is handled.
                adapter.preferences.edit().putInt("my_course_list_click_count", adapter.clickCount).apply()
                adapter.itemClickListener.onItemClick(any.adapterPosition, view)
            }
            // bindingAdapterPosition gives the holder's position within this adapter, which is
            // what the item listener receives.
            8 -> {
                (target as ClickableItemAdapter).itemClickListener.onItemClick((extra as RecyclerView.ViewHolder).bindingAdapterPosition, view)
            }
            9 -> {
                val exitRunnable = target as LearnFragment.ExitPopupRunnable
                val exitType = extra as String
                val learnFragment = exitRunnable.fragment
                // When the fragment is detached or has no host activity, the click does nothing at
                // all, not even the analytics event.
                if (learnFragment.isAdded && learnFragment.hostActivity != null) {
                    val bundle2 = Bundle()
                    bundle2.putString("type", exitType)
                    // The exit type passed in as `extra` is logged under the key "type". The
                    // dialog is dismissed only if it is still showing, and then the host activity
                    // is finished.
                    learnFragment.mFirebaseAnalytics.logEvent("Act_checklist_Exitpop_quit", bundle2)
                    if (learnFragment.exitDialog.isShowing) {
                        learnFragment.exitDialog.dismiss()
                    }
                    learnFragment.hostActivity.finish()
                }
            }
            else -> AnalysisFragNewKot.onBottomSheetClick(target as AnalysisFragNewKot, extra as BottomSheetDialog, view)
        }
    }
}
