/*
 * Routes clicks from many screens through one listener: the integer kind picks a branch in
 * onClick, and that branch casts the two untyped fields to the objects it expects. Each kind fixes
 * which types target and payload must hold, so a mismatched pairing throws ClassCastException only
 * when the view is clicked, not when the listener is built. Most branches dismiss a dialog, change
 * a setting held by the host screen, start an intent, permission request or payment, or log an
 * analytics event, and leave the real work to methods on the cast objects. The listener keeps no
 * state of its own; anything that must last across clicks, such as the content toggle flag, lives
 * in the objects passed in.
 */
package com.android.wonderslate.appinapp.views

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.android.wonderslate.appinapp.data.remote.ApiConstants
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.PaytmPaymentCallback
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.callback.NavigationCallback
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.LoaderHelper
import com.valmerix.databinding.BottomSheetBinding
import com.valmerix.databinding.DialogTextSizeBinding
import com.valmerix.databinding.FeedbackDialogBinding
import com.valmerix.databinding.LayoutPaymentFailureDialogBinding
import com.valmerix.datamodels.PaytmPaymentResponse
import com.valmerix.datamodels.WeakTopicData
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.AppContextHolder
import com.valmerix.util.AppInitializer
import com.valmerix.util.CommonUtil
import com.valmerix.util.PermissionHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * Click listener shared by several screens; [kind] selects the action, [target] and [payload]
 * carry the objects it works on.
 */
class DispatchingClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : View.OnClickListener {
    /**
     * The casts run again on every click, so nothing is checked until the branch for the given
     * kind actually runs.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 expects a handler that wraps the activity, plus the dialog that offered
                // the library; the toast appears before the web view starts loading.
                val handler = target as AIAActivity.Handler
                val dialog = payload as Dialog
                val activity = handler.activity
                Toast.makeText(activity, "Redirecting to Ebooks Library...", Toast.LENGTH_SHORT).show()
                // The path is joined straight onto BASE_URL, so BASE_URL must end with a slash for
                // the URL to be well formed.
                activity.webView.loadUrl("${ApiConstants.BASE_URL}wsLibrary/myLibrary")
                // The screen stays open to show the library it now loads.
                dialog.dismiss()
            }
            1 -> {
                // Kind 1 keeps the set of selected days in step with the day 5 checkbox, whose new
                // checked state is read after the click has toggled it.
                val binding = target as BottomSheetBinding
                val calenderDays = payload as HashSet<Int>
                if (binding.day5Check.isChecked) {
                    val allDaysCheckBox = binding.allDaysCheck
                    // Picking one day while all-days is ticked replaces the whole selection: with
                    // {1, …, 7} chosen and all-days ticked, ticking day 5 leaves {5} and unticks
                    // all-days.
                    if (allDaysCheckBox.isChecked) {
                        calenderDays.clear()
                        allDaysCheckBox.isChecked = false
                    }
                    calenderDays.add(5)
                } else {
                    // Removing 5 when it is absent leaves the set unchanged.
                    calenderDays.remove(5)
                }
            }
            // Kind 2 passes the activity, the animation and the clicked view to the activity's
            // static helper.
            2 -> ContentDisplayActivity.onClickWithAnimation(target as ContentDisplayActivity, payload as Animation, v)
            3 -> {
                val activity = target as DocViewerActivity
                val binding = payload as DialogTextSizeBinding
                var textSize = activity.textSize
                // Kind 3 lowers the text size in steps of 25, with 50 as the floor: 100 becomes
                // 75, then 50, and at 50 or below nothing changes, including the progress bar and
                // the analytics event.
                if (textSize > 50) {
                    textSize -= 25
                    activity.textSize = textSize
                    val progressBar = binding.textSizeProgress
                    // The progress bar moves one step for each 25-unit change in size.
                    progressBar.progress = progressBar.progress - 1
                    activity.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_size_dec", null)
                    activity.applyTextSize()
                }
            }
            4 -> {
                // Kind 4 closes the bottom sheet, but not once the host activity has begun
                // finishing.
                val activity = target as HomeActivity
                val dialog = payload as BottomSheetDialog
                if (!activity.isFinishing) {
                    dialog.dismiss()
                }
            }
            5 -> {
                val fragment = target as PlansPurchaseFragment
                val binding = payload as LayoutPaymentFailureDialogBinding
                // Kind 5 handles the second option on the payment-failure dialog: the dialog
                // closes first, then the option's label text, compared without regard to case,
                // picks the payment route.
                fragment.paymentFailureDialog!!.dismiss()
                val optionView = binding.tvOption2
                // Labels are tested in a fixed order and the first match wins; a label that
                // matches none starts no payment.
                if (optionView.text.toString().equals("PhonePe", ignoreCase = true)) {
                    fragment.selectedPaymentOption = AppConstants.PHONEPE_OPTION
                    fragment.paymentOptionName = "PhonePe"
                    fragment.payWithPhonePe()
                } else if (optionView.text.toString().equals("UPI", ignoreCase = true)) {
                    fragment.paymentOptionName = "UPI"
                    fragment.payWithUpi()
                } else if (optionView.text.toString().equals("Paytm", ignoreCase = true)) {
                    fragment.paymentOptionName = "Paytm"
                    // User data is reloaded before the eligibility check runs and before the token
                    // is read into the request.
                    fragment.userCacheManager!!.loadUserData()
                    // When this check fails, nothing starts and control falls through to the
                    // analytics log below.
                    if (CommonUtil.canProceedToPayment(
                            fragment.viewModel.defaultPreferences,
                            fragment.userCacheManager,
                            fragment.requireActivity()
                        )
                    ) {
                        val paymentData = fragment.viewModel.subscriptionPaymentData
                        // Gateway 8 takes the in-app payment flow instead of the Paytm SDK call
                        if (paymentData?.defaultPaymentGateway?.paytm == 8) {
                            fragment.startPayment(6)
                        } else {
                            // Each add call takes the value first and the key second; content type
                            // and content id are sent as empty strings.
                            val builder = CommonParams.Builder()
                            builder.add(fragment.userCacheManager!!.getToken(), "token")
                            builder.add("YOUR_API_KEY", "apiKey")
                            builder.add(fragment.viewModel.courseId, "CourseId")
                            builder.add("", "contentType")
                            builder.add("", "ContentId")
                            builder.add(fragment.viewModel.catId, "CatId")
                            builder.add(fragment.viewModel.catName, "CatName")
                            builder.add(fragment.purchasedType, "PurchasedType")
                            builder.add(fragment.referralCode, "ReferralCode")
                            builder.add(fragment.giftName, "GiftName")
                            builder.add(fragment.giftEmail, "GiftEmail")
                            builder.add(fragment.giftPhone, "GiftPhn")
                            // The bundle id goes through this helper together with the builder;
                            // the result supplies both the map sent in the request and the string
                            // handed to the callback.
                            val params = android.support.v4.media.session.ParamsHelpers.addAndBuild(
                                fragment.viewModel.bundleId, builder, "bundleId", builder
                            )
                            val call: Call<PaytmPaymentResponse> = RestClient.getApiInterface().paytmSdkPayment(params.map)
                            val activity = fragment.requireActivity()
                            // The request runs asynchronously, and its response is handled by the
                            // callback, which receives the fragment, its activity and the
                            // parameter string.
                            call.enqueue(PaytmPaymentCallback(fragment, activity, params.toString()))
                        }
                    }
                } else if (optionView.text.toString().equals("Debit/Credit Card", ignoreCase = true)) {
                    fragment.paymentOptionName = "Debit/Credit Card"
                    fragment.userCacheManager!!.loadUserData()
                    val paymentData = fragment.viewModel.subscriptionPaymentData
                    // For cards, the eligibility check and the loader apply only on this gateway
                    // route; the other route goes straight to proceedWithPaymentOption.
                    if (paymentData?.defaultPaymentGateway?.card == 8) {
                        if (CommonUtil.canProceedToPayment(
                                fragment.viewModel.defaultPreferences,
                                fragment.userCacheManager,
                                fragment.requireActivity()
                            )
                        ) {
                            LoaderHelper.showLoader(fragment.requireActivity())
                            fragment.startPayment(AppConstants.CARD_INT_OPTION)
                        }
                    } else {
                        fragment.proceedWithPaymentOption(AppConstants.CARD_INT_OPTION)
                    }
                }
                // The option name is logged on every path through kind 5, including failed checks
                // and unmatched labels, so it can still hold a name set before this click.
                val bundle = Bundle()
                bundle.putString("OptionName", fragment.paymentOptionName)
                fragment.firebaseAnalytics!!.logEvent("Sub_FailPop_Option2", bundle)
            }
            6 -> {
                val activity = target as UnAttemptedTestActivity
                val link = payload as String
                // Kind 6 shares the link as plain text through a send intent that setPackage
                // limits to a single app package.
                Intent("android.intent.action.SEND").apply {
                    this.type = "text/plain"
                    setPackage("com.whatsapp")
                    putExtra("android.intent.extra.TEXT", link)
                }.also {
                    try {
                        activity.startActivity(it)
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            7 -> {
                val activity = target as GroupDetailActivity
                val dialog = payload as Dialog
                // Kind 7 closes the confirmation dialog before it acts on the group.
                dialog.dismiss()
                // A group with a single member is deleted; if the group details or the member list
                // is null, the size test is false and control falls to the leave branches, which
                // pass 1 for an admin and 2 otherwise.
                if (activity.groupDetails?.members?.size == 1) {
                    activity.deleteGroup()
                } else if (activity.currentMember.isAdmin) {
                    activity.leaveGroup("1")
                } else {
                    activity.leaveGroup("2")
                }
            }
            8 -> {
                // Kind 8 toggles between more and less content; the flag lives in a
                // Ref.BooleanRef, so the object shared with the code that built this listener
                // carries the state from one click to the next.
                val isShowMoreContentCreated = target as Ref.BooleanRef
                val activity = payload as NewCompProfileActivity
                if (isShowMoreContentCreated.element) {
                    isShowMoreContentCreated.element = false
                    // The loader is shown before the coroutine starts on the main dispatcher;
                    // lifecycleScope cancels that coroutine if the activity is destroyed.
                    LoaderHelper.showLoaderWithMessage(activity, "Loading...")
                    activity.lifecycleScope.launch(Dispatchers.Main) { activity.showLessContent() }
                } else {
                    isShowMoreContentCreated.element = true
                    LoaderHelper.showLoaderWithMessage(activity, "Loading...")
                    activity.lifecycleScope.launch(Dispatchers.Main) { activity.showMoreContent() }
                }
            }
            9 -> {
                val binding = target as FeedbackDialogBinding
                val activity = payload as Activity
                // Kind 9 passes rating 5, the activity and the dialog binding to the shared rating
                // selector.
                AppInitializer.selectRating(5, activity, binding)
            }
            10 -> {
                val signupDialogCallback = target as NavigationCallback
                val dialog = payload as BottomSheetDialog
                // Kind 10 always runs the signup callback, but skips the dismissal once the
                // activity held in AppContextHolder is finishing or destroyed.
                signupDialogCallback.onSignupClicked()
                if (!AppContextHolder.appContext.isFinishing) {
                    if (!AppContextHolder.appContext.isDestroyed) {
                        dialog.dismiss()
                    }
                }
            }
            11 -> {
                val dialog = target as BottomSheetDialog
                val helper = payload as PermissionHelper
                // Kind 11 closes the sheet before the system permission request is shown.
                dialog.dismiss()
                val sdkInt = Build.VERSION.SDK_INT
                // Versions are checked from newest down, so API 35 gets the API 34 list, 33 gets
                // its own list, and anything lower gets the legacy list; all three share one
                // request code, so the result handler sees the same code whichever list was
                // requested.
                if (sdkInt >= 34) {
                    ActivityCompat.requestPermissions(helper.activity, PermissionHelper.PERMISSIONS_API_34, 1900)
                } else if (sdkInt >= 33) {
                    ActivityCompat.requestPermissions(helper.activity, PermissionHelper.PERMISSIONS_API_33, 1900)
                } else {
                    ActivityCompat.requestPermissions(helper.activity, PermissionHelper.PERMISSIONS_LEGACY, 1900)
                }
            }
            12 -> {
                // Kind 12 forwards the topic to the callback; because generic types are erased,
                // this cast checks only that target is a one-argument function, so a callback
                // expecting another type fails only when it is invoked.
                val onItemLearnClicked = target as (WeakTopicData.WeakTopic) -> Unit
                val weakTopic = payload as WeakTopicData.WeakTopic
                onItemLearnClicked.invoke(weakTopic)
            }
            else -> {
                // This branch takes every kind not listed above, including negatives and anything
                // from 13 up. The wrapped listener runs before snackbar.dispatchDismiss(1) is called.
                val snackbar = target as Snackbar
                val listener = payload as View.OnClickListener
                listener.onClick(v)
                snackbar.dispatchDismiss(1)
            }
        }
    }
}
