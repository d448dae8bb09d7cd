/*
 * Dispatches clicks from many screens by actionId to twelve branches. Any value above 10, or below
 * 0, goes to the notification-permission handler. The two untyped slots, target and extra, mean
 * different things for each action. Each handler casts them, so mismatched objects fail with
 * ClassCastException at click time. Most handlers close a bottom sheet, log an analytics event,
 * then share, navigate or update state, and they dismiss sheets only while the host activity is
 * still alive.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.GroupChatActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.adapter.FeedAdapter
import com.valmerix.customViews.LoaderHelper
import com.valmerix.databinding.BottomSheetBinding
import com.valmerix.databinding.DialogRelatedQuestionBinding
import com.valmerix.databinding.FeedbackDialogBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.AppInitializer
import com.valmerix.util.DateUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

// Click listener shared by several screens; actionId selects the handler.
class MultiActionClickListener(
    val actionId: Int,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> toggleDayTwo()
            1 -> selectCategory()
            2 -> ContentDisplayActivity.handleSheetClick(
                target as ContentDisplayActivity,
                extra as BottomSheetDialog,
                v
            )
            3 -> openUpgrade()
            4 -> closeRelatedQuestion()
            5 -> shareGroupFromPopup()
            6 -> shareFeedFromPopup()
            7 -> dismissLearnSheet()
            8 -> shareLearnOnWhatsApp()
            9 -> toggleTeacherCourses()
            10 -> selectFeedback()
            else -> requestNotificationPermission()
        }
    }

    /**
     * calendarDays is the caller's shared set of chosen days. Checking day 2 while "all days" is
     * on first clears the set and unchecks all-days, so a set filled for all days becomes just
     * {2}. Checking it otherwise adds 2, and unchecking it removes 2.
     */
    private fun toggleDayTwo() {
        val binding = target as BottomSheetBinding
        val calendarDays = extra as HashSet<Int>
        if (binding.day2Check.isChecked) {
            val allDays = binding.allDaysCheck
            if (allDays.isChecked) {
                calendarDays.clear()
                allDays.isChecked = false
            }
            calendarDays.add(2)
        } else {
            calendarDays.remove(2)
        }
    }

    private fun selectCategory() {
        val resolver = target as CategoryCourseActivity.CategoryResolver
        val selected = extra as String
        resolver.activity.onCategorySelected(selected)
    }

    /**
     * Builds the payment screen's extras from the document viewer's state: a fixed courseId "0", a
     * fixed source label, the visible upgrade text, and the current bundle id and infinity flag
     * from the view model.
     */
    private fun openUpgrade() {
        val activity = target as DocViewerActivity
        val text = extra as Ref.ObjectRef<String>
        val bundle = Bundle()
        bundle.putString("courseId", "0")
        bundle.putString("source", "Acme Pricing Content Tab")
        val upgradeText = activity.binding?.upgradeText
        // Throws NullPointerException if the binding is null at click time.
        bundle.putString("ad_text", upgradeText!!.text.toString())
        bundle.putInt("bundleId", activity.getMContVModel().currentBundleId)
        bundle.putBoolean("isInfinity", activity.getMContVModel().isInfinity)
        val intent = Intent(activity, PaymentBaseActivity::class.java)
        intent.putExtras(bundle)
        // The event name embeds the ref's current element, so "notes" gives
        // "DocScr_notes_upgrade_click".
        activity.getMContVModel().firebaseAnalytics
            .logEvent("DocScr_" + text.element + "_upgrade_click", null)
        activity.startActivity(intent)
    }

    private fun closeRelatedQuestion() {
        val bottomSheetDialog = target as Ref.ObjectRef<BottomSheetDialog>
        val binding = extra as DialogRelatedQuestionBinding
        // cancel() also fires the dialog's cancel listener, if one is set. The element is read at
        // click time, so the ref must already hold the shown sheet.
        bottomSheetDialog.element.cancel()
        binding.relatedQuestionView.visibility = View.GONE
    }

    private fun shareGroupFromPopup() {
        val activity = target as GroupChatActivity
        val dialog = extra as BottomSheetDialog
        activity.firebaseAnalytics.logEvent("Share_popup1_share", null)
        // The share goes ahead even when the sheet is not dismissed because the activity is
        // finishing or destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog.dismiss()
        }
        activity.shareLink(1)
    }

    private fun shareFeedFromPopup() {
        val adapter = target as FeedAdapter
        val dialog = extra as BottomSheetDialog
        val analytics = adapter.firebaseAnalytics
        analytics.logEvent("Share_popup1_share", null)
        val activity = adapter.activity
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog.dismiss()
        }
        DateUtil.shareApp(1, activity, analytics, "")
    }

    private fun dismissLearnSheet() {
        val fragment = target as LearnFragment
        val dialog = extra as BottomSheetDialog
        if (!fragment.hostActivity.isFinishing) {
            dialog.dismiss()
        }
    }

    private fun shareLearnOnWhatsApp() {
        val fragment = target as LearnFragmentNew
        val dialog = extra as BottomSheetDialog
        // Both analytics uses assert non-null. The requireActivity call below runs outside the
        // isAdded guard, so the fragment must be attached or the click throws
        // IllegalStateException.
        fragment.firebaseAnalytics!!.logEvent("Share_popup1_whatsapp", null)
        if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
            dialog.dismiss()
        }
        val activity = fragment.requireActivity()
        DateUtil.shareApp(0, activity, fragment.firebaseAnalytics!!, "")
    }

    /**
     * The shared flag is flipped before loading, so clicks alternate: true shows fewer courses and
     * sets the flag to false, while false shows more and sets it to true. The loader appears
     * first. The show call runs in a main-thread coroutine tied to the activity's lifecycle, so it
     * is cancelled if the activity is destroyed first.
     */
    private fun toggleTeacherCourses() {
        val isMoreTeacherCourse = target as Ref.BooleanRef
        val activity = extra as NewCompProfileActivity
        if (isMoreTeacherCourse.element) {
            isMoreTeacherCourse.element = false
            LoaderHelper.showLoaderWithMessage(activity, "Loading...")
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.showLessTeacherCourses()
            }
        } else {
            isMoreTeacherCourse.element = true
            LoaderHelper.showLoaderWithMessage(activity, "Loading...")
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.showMoreTeacherCourses()
            }
        }
    }

    private fun selectFeedback() {
        val binding = target as FeedbackDialogBinding
        val activity = extra as Activity
        // Passes option index 2, while the feedback handler in the share listener passes 3.
        AppInitializer.selectFeedbackOption(2, activity, binding)
    }

    /**
     * The dialog may be null, and a showing dialog is closed before the permission flow starts.
     */
    private fun requestNotificationPermission() {
        val dialog = target as AlertDialog?
        val activity = extra as Activity
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        dialog?.dismiss()

        // POST_NOTIFICATIONS is a runtime permission only from API 33. On HomeActivity, a granted
        // permission simulates a tap on the drawer's study-reminder item. Otherwise the registered
        // launcher requests the permission, whatever shouldShowRequestPermissionRationale returns.
        if (activity is HomeActivity) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                    activity.binding.navDrawer.tvStudyReminder.performClick()
                } else {
                    val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        "android.permission.POST_NOTIFICATIONS"
                    )
                    val launcher = activity.notificationPermissionLauncher
                    if (showRationale) {
                        launcher.launch("android.permission.POST_NOTIFICATIONS")
                    } else {
                        launcher.launch("android.permission.POST_NOTIFICATIONS")
                    }
                }
            } else {
                // Below API 33, the app's notification settings screen opens instead, identified
                // by the package-name extra.
                activity.startActivity(
                    Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                )
            }
        } else if (activity is DocViewerActivity) {
            // Unlike the HomeActivity branch, a granted permission here leads to nothing further,
            // and only a missing one starts the request.
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        "android.permission.POST_NOTIFICATIONS"
                    )
                    val launcher = activity.notificationPermissionLauncher
                    if (showRationale) {
                        launcher.launch("android.permission.POST_NOTIFICATIONS")
                    } else {
                        launcher.launch("android.permission.POST_NOTIFICATIONS")
                    }
                }
            } else {
                val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                activity.startActivity(intent)
            }
        } else if (activity is ContentDisplayActivity) {
            // ContentDisplayActivity runs the whole check itself. Any other Activity only gets the
            // dialog dismissed.
            activity.checkNotificationPermission()
        }
    }
}
