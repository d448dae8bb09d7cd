/*
 * Routes a click to one of fourteen actions chosen by `kind`, with `target` cast to the type that
 * action needs. Most kinds close dialogs or activities, switch list filters, or open
 * JoinNewCourseActivity or PaymentBaseActivity with extras. Kind 11 builds a coupon dialog, sends
 * an asynchronous request for available coupons and shows the dialog. Kind 12 logs a Facebook
 * button tap and then passes the click on to that button's own listeners. The listener keeps no
 * state; everything it changes belongs to the target.
 */
package com.valmerix.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.IdRes
import com.valmerix.LayoutRes
import com.valmerix.MenuRes
import com.valmerix.StringRes
import com.valmerix.base.AppUtils
import com.valmerix.databinding.DialogMandatoryReferralInstructionsBinding
import com.valmerix.databinding.FragmentSelectPlanBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.leaderboardgroupchat.InviteLinkActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.gifting.ui.AvailableCouponsCallback
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.valmerix.util.CommonUtil
import com.valmerix.util.ProgressWheel
import com.facebook.FacebookButtonBase

// Shared click listener: `kind` picks the action, `target` is what that action works on.
class SingleTargetClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * Each kind casts target to a fixed type, and a mismatch throws ClassCastException. Every kind
     * other than 0 to 12 is treated as a com.google.android.material.textfield.PasswordToggleEndIconDelegate.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as HeaderSingleViewActivity
                // The Filtered tab is selected and All is deselected before the adapter flag is
                // set, and notifyDataSetChanged then rebinds every row. The adapter must be
                // non-null here, or `!!` throws.
                activity.binding.tvFiltered.setSelected(true)
                activity.binding.tvAll.setSelected(false)
                activity.adapter!!.hasFilterApplied = true
                activity.adapter!!.notifyDataSetChanged()
            }
            1 -> {
                val activity = target as ImageViewerActivity
                activity.finish()
            }
            2 -> {
                val offerHandler = target as SubscriptionPaymentActivity_Depricated.OfferPopupHandler
                // Both the join event and the popup dismissal go through the handler's `this$0`
                // field.
                offerHandler.`this$0`.firebaseAnalytics.logEvent("Sub_offer_applied_popup_join_click", null)
                offerHandler.`this$0`.popupDialog.dismiss()
            }
            3 -> {
                val activity = target as TestActivity
                // The dialog closes and the countdown is cancelled first, so no further timer
                // ticks arrive once the user has chosen to submit.
                activity.submitDialog.dismiss()
                activity.countDownTimer?.cancel()
                activity.endTime = System.currentTimeMillis()
                // j is the elapsed test time in milliseconds. For example, a startTime of 1000 and
                // an endTime of 61000 give 60000. It is passed to submitTest along with the
                // current page index.
                val j = activity.endTime - activity.startTime
                activity.firebaseAnalytics.logEvent("TestScr_submitScr_submit_btn_click", null)
                val currentItem = activity.viewPager.currentItem
                activity.submitTest(j, activity.getString(StringRes.submitting), currentItem)
            }
            4 -> {
                val learnFragment = target as LearnFragment
                val bundle = Bundle()
                // The three flags tell JoinNewCourseActivity to skip default selection, to list
                // only some courses and that it was opened from the leave flow.
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", false)
                bundle.putBoolean("isFromLeaveActivity", true)
                learnFragment.startActivity(Intent(learnFragment.getActivity(), JoinNewCourseActivity::class.java).putExtras(bundle))
            }
            5 -> {
                (target as LearnFragment.ExitPopupRunnable).fragment.exitDialog.dismiss()
            }
            6 -> {
                val lfn = target as LearnFragmentNew
                val activity2 :Context = lfn.requireActivity()
                // Without a network connection only the no-connection notice is shown; no event is
                // logged and no screen opens.
                if (!AppUtils.isNetworkAvailable(activity2)) {
                    androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.showNoConnection(lfn, "requireActivity(...)")
                } else {
                    // Two events bracket the launch of PaymentBaseActivity, which gets the
                    // fragment's category plus a courseId of "0". firebaseAnalytics must be
                    // non-null, or `!!` throws.
                    lfn.firebaseAnalytics!!.logEvent("LearnScr_otheropt_pricing_click", null)
                    CommonUtil.logUserAction(lfn.getActivity(), "Learn Tab ValmeRix Pricing")
                    val bundle2 = Bundle()
                    bundle2.putString("catId", lfn.catId)
                    bundle2.putString("catName", lfn.catName)
                    bundle2.putString("courseId", "0")
                    bundle2.putString("source", "ValmeRix Pricing Learn Tab")
                    val intent2 = Intent(lfn.getActivity(), PaymentBaseActivity::class.java)
                    intent2.putExtras(bundle2)
                    lfn.startActivity(intent2)
                    lfn.firebaseAnalytics!!.logEvent("LearnTab_valmerix_pricing_text_ad", null)
                }
            }
            7 -> {
                (target as InviteLinkActivity).onBackPressed()
            }
            8 -> {
                AnalysisFragNewKot.onAnalysisViewClick(target as AnalysisFragNewKot, view)
            }
            9 -> {
                val flashCardActivityNew = target as FlashCardActivityNew
                val bundle3 = Bundle()
                // catId and catName come from shared preferences and fall back to "0" when
                // missing. courseId is always "0".
                bundle3.putString("catId", flashCardActivityNew.sharedPreferences!!.getString("catId", "0"))
                bundle3.putString("catName", flashCardActivityNew.sharedPreferences!!.getString("catName", "0"))
                bundle3.putString("courseId", "0")
                val intent3 = Intent(flashCardActivityNew, PaymentBaseActivity::class.java)
                intent3.putExtras(bundle3)
                flashCardActivityNew.startActivity(intent3)
            }
            10 -> {
                val activity = target as NewCompProfileActivity
                // The popup is anchored to the clicked view. The follow item is visible only when
                // showFollowOption is set.
                val popupMenu = androidx.appcompat.widget.PopupMenu(activity, view)
                popupMenu.menuInflater.inflate(MenuRes.menu_profile, popupMenu.menu)
                val menuItemFindItem = popupMenu.menu.findItem(IdRes.action_block)
                popupMenu.menu.findItem(IdRes.action_follow).setVisible(activity.showFollowOption)
                activity.userCacheManager.getUserData()
                // The block item reads "block" only when showBlockOption is exactly true; false or
                // null both give "unblock".
                if (activity.showBlockOption == true) {
                    menuItemFindItem.setTitle(StringRes.block)
                } else {
                    menuItemFindItem.setTitle(StringRes.unblock)
                }
                popupMenu.setOnMenuItemClickListener(androidx.compose.ui.graphics.ProfileMenuClickListener(activity))
                popupMenu.show()
            }
            11 -> {
                val selectPlanFragment = target as SelectPlanFragment
                // The whole coupon flow runs only when the title does not contain "Coupon codes",
                // compared case-sensitively; otherwise the click does nothing.
                if (!(selectPlanFragment.binding!! as FragmentSelectPlanBinding).tvCouponTitle.getText().toString().contains("Coupon codes", ignoreCase = false)) {
                    // In referral mode 1 an instructions dialog is also shown, with its dismiss
                    // text handled by DialogClickListener kind 10. The coupon dialog below is
                    // still built and shown as well.
                    if (selectPlanFragment.viewModel.referralMode.value == 1) {
                        val context = selectPlanFragment.requireContext()
                        val dialog = Dialog(context)
                        val bindingMandatoryReferralInstructionsDialog = DialogMandatoryReferralInstructionsBinding.inflate(selectPlanFragment.layoutInflater)
                        dialog.setCancelable(true)
                        dialog.setContentView(bindingMandatoryReferralInstructionsDialog.root)
                        (bindingMandatoryReferralInstructionsDialog.tvDismiss as TextView).setOnClickListener(DialogClickListener(dialog, 10))
                        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(0))
                        dialog.show()
                    }
                    // The event name depends on which view was clicked: tvApplyReferral or any
                    // other view wired to this listener.
                    if (view.id == IdRes.tvApplyReferral) {
                        selectPlanFragment.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code", null)
                    } else {
                        selectPlanFragment.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_end", null)
                    }
                    val inflate = View.inflate(selectPlanFragment.requireContext(), LayoutRes.dialog_apply_coupon, null)
                    (inflate.findViewById<View>(IdRes.tvCouponFailMsg) as TextView).visibility = View.GONE
                    val eTCoupon = inflate.findViewById<View>(IdRes.etCoupon) as EditText
                    val tvOR = inflate.findViewById<View>(IdRes.tvOR) as TextView
                    val recyclerView = inflate.findViewById<View>(IdRes.rvCoupons) as RecyclerView
                    val progressWheel = inflate.findViewById<View>(IdRes.progress_wheel) as ProgressWheel
                    recyclerView.layoutManager = LinearLayoutManager(selectPlanFragment.requireContext())
                    // The request parameters hold the user token and key values plus the plan's
                    // currency under "currentCurrencyType". plansModel must be non-null, or `!!`
                    // throws.
                    val token = CommonParams.Builder()
                    androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(selectPlanFragment.userCacheManager, token, "token",
                        "YOUR_API_KEY", "apiKey")
                    val content = selectPlanFragment.viewModel.plansModel
                    token.add(content!!.currencyType, "currentCurrencyType")
                    val params = CommonParams(token)
                    // The wheel starts spinning before enqueue, which returns at once. The wheel,
                    // tvOR and the list go to AvailableCouponsCallback, which gets the response
                    // later on another call.
                    progressWheel.setVisibility(View.VISIBLE)
                    progressWheel.spin()
                    RestClient.getApiService().getAvailableCoupons(params.getMap()).enqueue(AvailableCouponsCallback(progressWheel, tvOR, recyclerView, selectPlanFragment, selectPlanFragment.requireActivity(), params.toString()))
                    (inflate.findViewById<View>(IdRes.tvApplyCoupon) as TextView).setOnClickListener(InputClickListener(7, eTCoupon, selectPlanFragment))
                    val builder = AlertDialog.Builder(selectPlanFragment.requireContext())
                    builder.setView(inflate)
                    builder.setCancelable(true)
                    // The dialog is stored on the fragment before its window is styled, so
                    // requireCouponDialog can return it.
                    selectPlanFragment.couponDialog = builder.create()
                    val window = selectPlanFragment.requireCouponDialog().getWindow()
                    if (window != null) {
                        androidx.appcompat.widget.TokenAndWindowHelpers.setWindowBackground(0, window)
                    }
                    try {
                        // The dialog is shown only while the activity is neither finishing nor
                        // destroyed, and any exception from showing it is printed rather than
                        // thrown.
                        if (!selectPlanFragment.requireActivity().isFinishing && !selectPlanFragment.requireActivity().isDestroyed) {
                            selectPlanFragment.requireCouponDialog().show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            12 -> {
                val facebookButtonBase = target as FacebookButtonBase
                if (!com.facebook.internal.instrument.crashshield.a_2.b(FacebookButtonBase::class.java)) {
                    try {
                        val context2 = facebookButtonBase.context
                        if (!com.facebook.internal.instrument.crashshield.a_2.b(facebookButtonBase)) {
                            try {
                                // The button's tapped-event name is logged through
                                // InternalAppEventsLogger. A failure there is passed to the
                                // handler call in the catch block and does not stop the click from
                                // being delivered.
                                val logger = com.facebook.appevents.InternalAppEventsLogger(context2, null)
                                val eventName = facebookButtonBase.analyticsButtonTappedEventName
                                // The button's event is logged only when automatic event logging is on.
                                if (com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled()) {
                                    logger.logEventImplicitly(eventName, null)
                                }
                            } catch (error: Throwable) {
                                com.facebook.internal.instrument.crashshield.a_2.a(facebookButtonBase, error)
                            }
                        }
                        // An external listener takes precedence over the internal one. If both are
                        // null, the click ends here.
                        val onClickListener2 = facebookButtonBase.externalOnClickListener
                        if (onClickListener2 != null) {
                            onClickListener2.onClick(view)
                        } else {
                            val onClickListener = facebookButtonBase.internalOnClickListener
                            onClickListener?.onClick(view)
                        }
                    } catch (error: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(FacebookButtonBase::class.java, error)
                    }
                }
            }
            else -> {
                val delegate = target as com.google.android.material.textfield.PasswordToggleEndIconDelegate
                val eTCoupon2 = delegate.editText
                if (eTCoupon2 != null) {
                    // The selection end is saved first and restored after the change so the cursor
                    // keeps its place. A negative value means there is no selection, so restoring
                    // is skipped.
                    val selectionEnd = eTCoupon2!!.getSelectionEnd()
                    val eTCoupon3 = delegate.editText
                    // Text that is not currently masked gets a PasswordTransformationMethod, and
                    // masked text has it removed, so each click flips visibility. refreshIconState
                    // then updates the toggle icon to match.
                    if (eTCoupon3 == null || eTCoupon3!!.getTransformationMethod() !is PasswordTransformationMethod) {
                        delegate.editText!!.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    } else {
                        delegate.editText!!.setTransformationMethod(null)
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText!!.setSelection(selectionEnd)
                    }
                    delegate.refreshIconState()
                }
            }
        }
    }
}
