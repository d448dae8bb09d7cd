/*
 * Handles taps on the contact-us help list shown from PlansPurchaseFragment. The tapped row's text
 * in helpList chooses the branch, and it must match one of the four literals exactly: questions
 * open the question dialog, call/WhatsApp opens a fresh bottom sheet, affordability submits
 * feedback and closes the sheet held in bottomSheetRef, and other problems reshape the current
 * sheet in place. Text that matches none of them runs no branch. After any branch, an analytics
 * event records helpOptions at the same index, so helpList and helpOptions must line up position
 * for position.
 */
package com.valmerix.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import com.valmerix.Course.ContactClickListener
import com.valmerix.DrawableRes
import com.valmerix.IdRes
import com.valmerix.LayoutRes
import com.valmerix.databinding.DialogContactUsBinding
import com.valmerix.util.AppFlags
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class ContactUsItemClickListener(
    private val helpList: ArrayList<String?>,
    private val fragment: PlansPurchaseFragment,
    private val bottomSheetRef: Ref.ObjectRef<*>,
    private val contactUsBinding: DialogContactUsBinding,
    private val helpOptions: Array<out String>,
) :
    AdapterView.OnItemClickListener {
    /**
     * The position i indexes both helpList and helpOptions, so helpOptions needs at least i+1
     * entries or the logging step throws.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        val list = helpList
        when (list[i]) {
            "I have a question" -> {
                fragment.showQuestionDialog(false)
            }

            "Call us/WhatsApp" -> {
                (if (fragment.contactUsDialog != null) fragment.contactUsDialog!! else null)?.apply {
                    dismiss()
                    Log.e("ddddd", "2139dismissed")
                }

                // The help dialog is dismissed only when it exists and is currently showing.
                if (fragment.helpDialog != null && fragment.helpDialog?.isShowing == true) {
                    fragment.helpDialog!!.dismiss()
                }
                // Each tap on this row builds a new BottomSheetDialog rather than reusing one.
                val bottomSheetDialog = BottomSheetDialog(fragment.requireActivity())
                bottomSheetDialog.setCancelable(true)
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                bottomSheetDialog.setContentView(LayoutRes.dialog_call_whatsapp)
                bottomSheetDialog.setCancelable(true)
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                // The sheet is shown only while the fragment is attached and its activity is
                // neither finishing nor destroyed; the views below are still looked up, because
                // setContentView has already inflated them.
                try {
                    if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                        bottomSheetDialog.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val layoutTitle = bottomSheetDialog.findViewById<LinearLayout>(IdRes.llTitle)
                // 15dp is converted to pixels and applied to the start, top and end, with zero
                // bottom padding.
                val padding = AppFlags.dpToPx(15, fragment.requireContext())
                layoutTitle!!.setPaddingRelative(padding, padding, padding, 0)
                val callTv = bottomSheetDialog.findViewById<TextView>(IdRes.tvCall2)
                val whatsappTv = bottomSheetDialog.findViewById<TextView>(IdRes.tvWhatsApp2)
                // Both row listeners receive the fragment and this sheet.
                callTv!!.setOnClickListener(
                    ContactClickListener(
                        3,
                        fragment,
                        bottomSheetDialog
                    )
                )
                whatsappTv!!.setOnClickListener(
                    WhatsAppClickListener(
                        2,
                        fragment,
                        bottomSheetDialog
                    )
                )
            }

            "I am not able to afford this" -> {
                (if (fragment.contactUsDialog != null) fragment.contactUsDialog!! else null)?.apply {
                    dismiss()
                    Log.e("ddddd", "2118dismissed")
                }
                // The cast on the next line needs bottomSheetRef.element to hold a
                // BottomSheetDialog; a null or other value makes it throw.
                fragment.submitFeedback("I am not able to afford this", true)
                (bottomSheetRef.element as BottomSheetDialog).dismiss()
            }

            "Other problems" -> {
                // Instead of opening a new dialog, this swaps the same sheet from the options list
                // to the problem-details form.
                contactUsBinding.listHelpOptions.visibility = View.GONE
                contactUsBinding.layoutProblemDetails.visibility = View.VISIBLE
                contactUsBinding.ivTitleIcon.setImageResource(DrawableRes.ic_info_yellow)
                // The FAQ section stays visible unless the FAQ list is known to be empty
                if (fragment.viewModel.bundleFaqs.value?.isEmpty() != true) {
                    contactUsBinding.layoutFaq.visibility = View.VISIBLE
                } else {
                    // In the empty case only the FAQ header is hidden; layoutFaq keeps whatever
                    // visibility it already had.
                    contactUsBinding.layoutFaqHeader.visibility = View.GONE
                }
                contactUsBinding.tvDescribeProblem.visibility = View.VISIBLE
                contactUsBinding.layoutSubmit.visibility = View.VISIBLE
                contactUsBinding.layoutOptionsHeader.visibility = View.GONE
                contactUsBinding.tvTitle.text = "How can we help you?"
            }
        }
        // This runs for every tap, including text that matched no branch, and throws if
        // firebaseAnalytics is null.
        val bundle = Bundle()
        bundle.putString(
            "Option", helpOptions[i]
        )
        fragment.firebaseAnalytics!!.logEvent("Sub_contact_us_popup_click", bundle)
    }
}
