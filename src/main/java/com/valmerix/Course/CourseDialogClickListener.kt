/*
 * Handles twelve click behaviours in one listener, picked by the kind number given at
 * construction. Each kind expects its own pair of untyped arguments. Each branch recovers its
 * arguments with Class.cast or an unchecked cast, so a listener built with the wrong pair fails
 * only when clicked, with a ClassCastException. The branches can update a selected-day set, open
 * payment or share screens, apply a referral code, submit a problem report, forward an adapter
 * click, toggle a timeline, pass a rating, or hand an item to a callback. Kinds 0 to 10 have their
 * own branches, and any other value is treated as a weak-topic callback.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Toast
import com.valmerix.activity.GroupChatActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapter.FeedAdapter
import com.valmerix.adapter.PracticeListAdapter
import com.valmerix.databinding.BottomSheetBinding
import com.valmerix.databinding.FeedbackDialogBinding
import com.valmerix.databinding.ProblemDialogBinding
import com.valmerix.datamodels.WeakTopicData
import com.valmerix.model.PurchasesData
import com.valmerix.StringRes
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.AppInitializer
import com.valmerix.util.DateUtil
import com.valmerix.customViews.LoaderHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import java.util.HashSet

// Click listener whose action on its two arguments is chosen by kind.
class CourseDialogClickListener(private val kind: Int, private val firstArg: Any, private val secondArg: Any):
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind){
            0->{
                val binding=BottomSheetBinding::class.java.cast(firstArg)
                @Suppress("UNCHECKED_CAST")
                val viewIdSet=secondArg as HashSet<Int>
                // Day is fixed at 4, so this branch only mirrors day4Check into the set. Example:
                // with allDaysCheck on and the set holding several days, checking day 4 clears the
                // set, unchecks all-days and leaves {4}. Unchecking day 4 later removes it and
                // leaves the set empty. Adding 4 when it is already present changes nothing.
                val day = 4
                if (binding.day4Check.isChecked) {
                    val daily: CompoundButton = binding.allDaysCheck
                    if (daily.isChecked) {
                        viewIdSet.clear()
                        daily.isChecked = false
                    }
                    viewIdSet.add(day)
                } else {
                    viewIdSet.remove(day)
                }
            }
            1->SubCourseActivity::class.java.cast(firstArg)?.let { activity->
                BottomSheetDialog::class.java.cast(secondArg)?.let { dialog->
                    val bundle = Bundle()
                    // Packs the bundle id, category name and course id from the activity into
                    // extras with a fixed source label. It then logs the event and opens
                    // PaymentBaseActivity, and it dismisses the sheet only after the launch.
                    bundle.putInt("bundleId", activity.bundleId)
                    bundle.putString("catName", activity.viewModel.catName)
                    bundle.putString("courseId", activity.viewModel.courseId)
                    bundle.putString("source", "Dynamic Test Screen")
                    FirebaseAnalytics.getInstance(activity.activityContext).logEvent("PrctRev_atmpt_instr_upgrd", null)
                    activity.startActivity(Intent(activity.activityContext, PaymentBaseActivity::class.java).putExtras(bundle))
                    dialog.dismiss()
                }
            }
            2->{
                val activity=GroupChatActivity::class.java.cast(firstArg)
                val sheetDialog=BottomSheetDialog::class.java.cast(secondArg)
                activity.firebaseAnalytics.logEvent("Share_popup1_whatsapp",null)
                // Dismiss is skipped when the activity is finishing or destroyed, because its
                // window may already be gone. shareLink(0) runs either way.
                if (!activity.isFinishing && !activity.isDestroyed) sheetDialog.dismiss()
                activity.shareLink(0)
            }
            3->{
                val text = EditText::class.java.cast(firstArg)
                val fragment = PlansPurchaseFragment::class.java.cast(secondArg)
                val input = text.text.toString()
                // from and len are inclusive bounds that close in from each end. found switches
                // the scan from the left end to the right end once a character above the space is
                // met.
                var from = 0
                var len = input.length - 1
                var found = false
                // Trims characters up to and including the space from both ends.
                while (from <= len) {
                    val eq = input[if (found.not()) from else len].compareTo(' ')
                    if (found.not()) {
                        if (eq <= 0) {
                            ++from
                        } else {
                            found = true
                        }
                    } else if (eq > 0) {
                        break
                    } else {
                        --len
                    }
                }
                // Example: "  AB1 " ends with from=2 and len=4, so the code is "AB1". An empty or
                // all-blank field ends with from = len + 1 and gives an empty string. For
                // instance, "   " ends with from=3 and len=2, which is subSequence(3, 3).
                val code = input.subSequence(from, len + 1).toString()
                Log.e("bbb", "disimiss=$code")

                // Blank input does nothing: the dialog stays open and no event is logged.
                // Otherwise the referral dialog, if there is one, is closed before
                // applyReferralCode runs with the trimmed code and "0".
                if (!TextUtils.isEmpty(code)) {
                    val dialog = fragment.referralDialog
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                    fragment.applyReferralCode(code, "0")
                    fragment.firebaseAnalytics!!.logEvent("Sub_input_have_a_referral_code_apply", null)
                }
            }
            4->{
                val activity = SubscriptionPaymentActivity_Depricated::class.java.cast(firstArg)
                val problemDialogBinding = ProblemDialogBinding::class.java.cast(secondArg)
                // The text is trimmed of every character at or below the space, the same rule as
                // kind 3, and it is read twice. Only non-blank text closes both dialogs (each
                // skipped if null) and is submitted with false. Blank text leaves the dialogs open
                // and shows a toast instead.
                if (!TextUtils.isEmpty(
                        problemDialogBinding.etProblem.getText().toString().trim { it <= ' ' }
                    )
                ) {
                    activity.problemDialog?.dismiss()
                    activity.helpDialog?.dismiss()
                    activity.submitProblem(
                        problemDialogBinding.etProblem.getText().toString().trim { it <= ' ' },
                        false
                    )
                } else {
                    android.widget.Toast.makeText(
                        activity,
                        "Please explain your problem",
                        android.widget.Toast.LENGTH_LONG
                    ).show()
                }
            }
            5->UnAttemptedTestActivity::class.java.cast(firstArg)?.let { activity ->
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                // secondArg must be a String here, and it is sent unchanged as the share text.
                share.putExtra(Intent.EXTRA_TEXT, secondArg as String)
                // resolveActivity returns null when no installed app handles ACTION_SEND for
                // text/plain. In that case a toast replaces the chooser.
                if (share.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(share, "Share using"))
                } else {
                    Toast.makeText(activity,
                        StringRes.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }
            6->
                FeedAdapter::class.java.cast(firstArg)?.let {adapter->
                    val dialog=BottomSheetDialog::class.java.cast(secondArg)
                    // Same flow as kind 2, except the activity and analytics come from the
                    // adapter. The dismiss is also skipped when the dialog is null, and sharing
                    // goes through DateUtil.shareApp.
                    adapter.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null as Bundle?)
                    val activity=adapter.activity
                    if (!activity.isFinishing && !activity.isDestroyed) dialog?.dismiss()
                    DateUtil.shareApp(0, activity, adapter.firebaseAnalytics, "")
                }
            7->{
                val adapter = PracticeListAdapter::class.java.cast(firstArg)
                val holder = PracticeListAdapter.PracticeViewHolder::class.java.cast(secondArg)
                // bindingAdapterPosition is read at click time, so it reflects moves since
                // binding. It is RecyclerView.NO_POSITION (-1) when the holder is no longer bound,
                // and that value is passed on unchanged.
                adapter.onItemClickListener.onItemClick(holder.bindingAdapterPosition, view)
            }
            8->{
                val purchaseData = PurchasesData::class.java.cast(firstArg)
                @Suppress("UNCHECKED_CAST")
                val onExtendOrRenewClick = secondArg as (PurchasesData) -> Unit
                // Active and inactive purchases both reach the same callback with the same
                // argument.
                if (purchaseData.isActive){
                    onExtendOrRenewClick.invoke(purchaseData)
                }else onExtendOrRenewClick.invoke(purchaseData)
            }
            9->{
                // The BooleanRef is a mutable box shared with whoever built the listener, so the
                // flip made here persists across clicks and is visible to that owner. When it
                // holds true, the flag is set to false, a loader is shown and showMoreTimeline is
                // launched on the main thread. When it holds false, the reverse happens with
                // collapseTimeline.
                val isShowMoreEDisTimeLine = Ref.BooleanRef::class.java.cast(firstArg)
                NewCompProfileActivity::class.java.cast(secondArg)?.let { activity->
                    if (isShowMoreEDisTimeLine.element){
                        // The flag flips before the coroutine starts, so a second tap during
                        // loading already takes the other branch.
                        isShowMoreEDisTimeLine.element = false
                        LoaderHelper.showLoaderWithMessage(activity,"Loading...")
                        activity.lifecycleScope.launch(Dispatchers.Main) { activity.showMoreTimeline() }
                    } else {
                        isShowMoreEDisTimeLine.element = true

                        LoaderHelper.showLoaderWithMessage(activity,"Loading...")
                        activity.lifecycleScope.launch(Dispatchers.Main) { activity.collapseTimeline() }
                    }
                }
            }
            // Passes a fixed 4, the activity and the feedback binding to
            // AppInitializer.selectRating.
            10-> FeedbackDialogBinding::class.java.cast(firstArg)?.let { binding ->
                Activity::class.java.cast(secondArg)?.let { activity ->
                    AppInitializer.selectRating(4, activity, binding)
                }
            }
            else->{
                // Fallback for any kind outside 0 to 10. Here firstArg is the callback and
                // secondArg is the weak topic.
                @Suppress("UNCHECKED_CAST")
                val onItemPracticeClicked = firstArg as (WeakTopicData.WeakTopic) -> Unit
                val weakTopic = WeakTopicData.WeakTopic::class.java.cast(secondArg)
                onItemPracticeClicked.invoke(weakTopic)
            }
        }
    }
}
