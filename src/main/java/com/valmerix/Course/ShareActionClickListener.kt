/*
 * Dispatches clicks by actionId to twelve branches covering share sheets, RecyclerView rows, a
 * seven-day goal sheet, an icon animation and a feedback dialog. Any value above 10, or below 0,
 * selects the feedback handler. target and extra are untyped and each handler casts them, so wrong
 * objects throw ClassCastException only when clicked. Row handlers forward the holder's adapter
 * position to the adapter's clickListener. Sheet handlers log analytics, dismiss the sheet while
 * the host is alive, then share.
 */
package com.valmerix.Course

import android.animation.AnimatorInflater
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.content.edit
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.GroupChatActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.adapter.FeedAdapter
import com.valmerix.adapter.ItemListAdapter
import com.valmerix.adapter.OptionListAdapter
import com.valmerix.adapter.RadioSelectionAdapter
import com.valmerix.databinding.BottomSheetBinding
import com.valmerix.databinding.DialogRelatedQuestionBinding
import com.valmerix.databinding.FeedbackDialogBinding
import com.valmerix.databinding.LayoutLearnAndEarnBinding
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.UserProfile
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.AppInitializer
import com.valmerix.util.DateUtil
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

// Click listener for share sheets, list items and dialogs; actionId selects the handler.
class ShareActionClickListener(val actionId: Int, val target: Any?, val extra: Any?) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> toggleDayThree()
            1 -> ContentDisplayActivity.handleSheetAction(
                target as ContentDisplayActivity,
                extra as BottomSheetDialog,
                v
            )
            2 -> closeRelatedQuestion()
            3 -> shareGroupOnWhatsApp()
            4 -> sharePaymentLink()
            5 -> selectRadioOption(v)
            6 -> selectOption(v)
            7 -> shareLearnAndEarn()
            8 -> selectItem(v)
            9 -> setSevenDayGoal()
            10 -> animateShareIcons()
            else -> selectFeedback()
        }
    }

    /**
     * Both preferences are written even if the dialog is null or the host is going away. The toast
     * and dismiss run only when a dialog was given and the host activity is still alive.
     */
    private fun setSevenDayGoal() {
        val fragment = target as LearnFragment
        val dialog = extra as BottomSheetDialog?
        fragment.preferences.edit {
            putInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", fragment.selectedTime)
        }
        androidx.activity.Helpers.putBoolean(fragment.preferences, "IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true)
        if (dialog != null && !fragment.hostActivity.isFinishing && !fragment.hostActivity.isDestroyed) {
            Toast.makeText(fragment.requireContext(), "Goal set successfully.", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
    }

    /**
     * Follows the same rule as the day-two toggle, using 3. Checking day 3 while all-days is on
     * first empties the shared set and unchecks all-days, leaving {3}.
     */
    private fun toggleDayThree() {
        val binding = target as BottomSheetBinding
        val calendarDays = extra as HashSet<Int>
        if (binding.day3Check.isChecked) {
            val allDays = binding.allDaysCheck
            if (allDays.isChecked) {
                calendarDays.clear()
                allDays.isChecked = false
            }
            calendarDays.add(3)
        } else {
            calendarDays.remove(3)
        }
    }

    private fun closeRelatedQuestion() {
        val bottomSheetDialog = target as Ref.ObjectRef<BottomSheetDialog>
        val binding = extra as DialogRelatedQuestionBinding
        bottomSheetDialog.element.cancel()
        binding.relatedQuestionView.visibility = View.GONE
    }

    private fun shareGroupOnWhatsApp() {
        val activity = target as GroupChatActivity
        val dialog = extra as BottomSheetDialog
        activity.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog.dismiss()
        }
        activity.shareLink(1)
    }

    /**
     * For title T, user name N and link L, the message reads "Payment Link for  T for N L", with
     * two spaces after the first "for". Null payment data appends the text "null" as the title.
     */
    private fun sharePaymentLink() {
        val fragment = target as PlansPurchaseFragment
        val link = extra as String
        fragment.firebaseAnalytics!!.logEvent("Sub_halfScr_popup_ask_someone_shareLink", null)
        val builder = StringBuilder("Payment Link for  ")
        val data: SubscriptionPaymentData? = fragment.getPlansViewModel().getPaymentData()
        builder.append(data?.getTitle()).append(" for ")
        // A null cache manager or null user data throws here, before any intent is sent.
        val manager: UserCacheManager = fragment.userCacheManager!!
        val user: UserProfile = manager.getUserData()!!
        val text = builder.append(user.getName()).append(' ').append(link).toString()

        val shareIntent = Intent("android.intent.action.SEND")
        shareIntent.type = "text/plain"
        shareIntent.putExtra("android.intent.extra.TEXT", text)

        fragment.startActivity(Intent.createChooser(shareIntent, "Payment Link"))
        // The chooser starts before the payment dialog is closed, so a null paymentDialog throws
        // after the share sheet has already launched.
        fragment.paymentDialog!!.dismiss()
    }

    private fun selectRadioOption(v: View) {
        val adapter = target as RadioSelectionAdapter
        val holder = extra as RadioSelectionAdapter.ViewHolder
        // A tap anywhere on the row forces the radio on; this code never clears it. holder.bindingAdapterPosition
        // supplies the position passed to the adapter's listener.
        if (!(holder.binding.radioButton as RadioButton).isChecked) {
            (holder.binding.radioButton as RadioButton).isChecked = true
        }
        adapter.clickListener.onItemClick(holder.bindingAdapterPosition, v)
    }

    /**
     * bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound. That
     * value is forwarded unchanged, as in the other row handlers.
     */
    private fun selectOption(v: View) {
        val adapter = target as OptionListAdapter
        val holder = extra as OptionListAdapter.ViewHolder
        adapter.clickListener.onItemClick(holder.bindingAdapterPosition, v)
    }

    private fun shareLearnAndEarn() {
        val feedAdapter = target as FeedAdapter
        val dialog = extra as BottomSheetDialog
        val analytics = feedAdapter.firebaseAnalytics
        analytics.logEvent("Popup_LearnEarn_share_click", null)
        val activity = feedAdapter.activity
        // The share still runs when the activity is finishing or destroyed, and only the dismiss
        // is skipped.
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog.dismiss()
        }
        DateUtil.shareApp(1, activity, analytics, "")
    }

    private fun selectItem(v: View) {
        val adapter = target as ItemListAdapter
        val holder = extra as ItemListAdapter.ViewHolder
        adapter.clickListener.onItemClick(holder.bindingAdapterPosition, v)
    }

    private fun animateShareIcons() {
        val fragment = target as LearnFragmentNew
        val binding = extra as LayoutLearnAndEarnBinding

        // Each icon needs its own Animator, because setTarget binds one target per instance, so
        // all three are loaded from the same resource.
        val keyframe = AnimatorInflater.loadAnimator(fragment.context, R.animator.anim_share_icons)
        val keyframe2 = AnimatorInflater.loadAnimator(fragment.context, R.animator.anim_share_icons)
        val keyframe3 = AnimatorInflater.loadAnimator(fragment.context, R.animator.anim_share_icons)

        // Staggered start so the three icons animate one after another
        keyframe2.startDelay = 600L
        keyframe3.startDelay = 1200L
        keyframe.setTarget(binding.shareIconFirst)
        keyframe2.setTarget(binding.shareIconSecond)
        keyframe3.setTarget(binding.shareIconThird)
        // All three start now, and the delays make the second and third run 600 ms and 1200 ms
        // after the first.
        keyframe.start()
        keyframe2.start()
        keyframe3.start()
    }

    private fun selectFeedback() {
        val binding = target as FeedbackDialogBinding
        val activity = extra as Activity
        // Passes option index 3 to the shared feedback selector.
        AppInitializer.selectFeedbackOption(3, activity, binding)
    }
}
