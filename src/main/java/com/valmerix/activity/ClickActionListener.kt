/*
 * Dispatches a click to one of five behaviours chosen by the integer action, with three untyped
 * objects supplying the receivers and data that behaviour needs. Each branch casts obj1, obj2 and
 * obj3 to the exact types it expects, so a caller must pair each action code with matching objects
 * or the click throws ClassCastException. Branches that take a Kotlin Ref.ObjectRef read the
 * dialog or bundle the ref holds at click time, not at construction time. Action 3 and the default
 * branch both end by starting PaymentBaseActivity with extras that describe the category and
 * purchase source.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.valmerix.databinding.DialogContactUsBinding
import com.valmerix.databinding.DialogReportProblemBinding
import com.valmerix.databinding.RatingDialogBinding
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

class ClickActionListener(
    val action: Int,
    val obj1: Any,
    val obj2: Any,
    val obj3: Any
) : View.OnClickListener {

    /**
     * Alternate argument order for callers. It forwards to the primary constructor with action
     * first and obj2 and obj3 put back in their places, so obj3 is always a Ref when this
     * constructor is used.
     */
    constructor(obj1: Any, obj3: Ref.ObjectRef<*>, obj2: Any, action: Int) : this(action, obj1, obj2, obj3)

    override fun onClick(v: View) {
        // Any code other than 0 to 3, including negative values, falls through to the else branch.
        when (action) {
            // Delegates to a handler on ContentDisplayActivity. The ref lets that handler reach
            // whichever bottom sheet the ref holds when the click happens.
            0 -> ContentDisplayActivity.onRatingDialogClick(
                obj1 as ContentDisplayActivity,
                obj2 as RatingDialogBinding,
                obj3 as Ref.ObjectRef<BottomSheetDialog>,
                v
            )

            1 -> {
                val bottomSheetDialog = obj1 as BottomSheetDialog
                val docViewerActivity = obj2 as DocViewerActivity
                val dialogReportProblemBinding = obj3 as DialogReportProblemBinding
                // The first sheet is dismissed before the report-details sheet opens. The details
                // sheet gets true and the problem text typed so far.
                bottomSheetDialog.dismiss()
                docViewerActivity.showReportDetailsBottomSheet(
                    true,
                    dialogReportProblemBinding.etProblem.text.toString()
                )
            }

            2 -> {
                val binding = obj1 as DialogContactUsBinding
                val bottomSheetDialog = obj3 as Ref.ObjectRef<BottomSheetDialog>
                val plansPurchaseFragment = obj2 as PlansPurchaseFragment
                // The text is trimmed, so whitespace-only input counts as empty. For example, "
                // " becomes "" and shows the toast instead of submitting.
                val text2Submit: String = binding.etProblem.text.toString().trim()
                if (!TextUtils.isEmpty(text2Submit)) {
                    // The dismiss is guarded by isShowing. The query is submitted whether or not
                    // the sheet was still showing.
                    if (bottomSheetDialog.element.isShowing) {
                        bottomSheetDialog.element.dismiss()
                        Log.e("ddddd", "2149dismissed")
                    }
                    plansPurchaseFragment.submitQuery(
                        binding.etProblem.text.toString().trim(),
                        false
                    )
                } else {
                    Toast.makeText(plansPurchaseFragment.requireActivity(), "Please explain your problem", Toast.LENGTH_LONG).show()
                }
            }

            3 -> {
                val unAttemptedTestFragment = obj1 as UnAttemptedTestFragment
                val categoryId = obj2 as String
                val categoryName = obj3 as String
                // Records the payment source before the payment screen opens. The same label is
                // also sent in the extras as "source".
                CommonUtil.setPaymentSource(unAttemptedTestFragment.mContext, "LearnTab Header Test")
                val bundle = Bundle()
                bundle.putString("catId", categoryId)
                bundle.putString("catName", categoryName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "LearnTab Header Test")
                // Passes the ad text shown in the header banner, read at click time.
                bundle.putString("ad_text", unAttemptedTestFragment.binding.layoutInfinityAd.tvAdText.text.toString())
                val intent = Intent(unAttemptedTestFragment.mContext, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                unAttemptedTestFragment.startActivity(intent)
                // The analytics event uses a separate bundle, so its parameters are not mixed with
                // the intent extras.
                val adBundle = Bundle()
                androidx.activity.ViewHelpers.putText(unAttemptedTestFragment.binding.layoutInfinityAd.tvAdText, adBundle, "Ad_Text")
                unAttemptedTestFragment.firebaseAnalytics.logEvent(
                    "LearnScr_headerTestScr_Infinity_Ad_click", adBundle
                )
            }

            else -> {
                val activity = obj1 as Activity
                val refBundle = obj3 as Ref.ObjectRef<Bundle>
                val sharedPrefs = obj2 as SharedPreferences
                // With no network, the no-connection helper is shown and the method returns before
                // any logging or navigation.
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    com.payu.gpay.utils.NetworkHelpers.showNoConnection(activity)
                    return
                }
                // The Bundle returned here becomes the intent extras below. It is built from the
                // analytics instance, the event name and the bundle the ref currently holds.
                val bundle = androidx.compose.foundation.TimeoutErrorFunction.logAndRenew(
                    FirebaseAnalytics.getInstance(activity),
                    "Popup_halfScr_plans_claim_click", refBundle.element
                )
                // Category values come from the given preferences and default to "0" when a key is
                // absent. This matches the fixed courseId of "0".
                bundle.putString("catId", sharedPrefs.getString("catId", "0"))
                bundle.putString("catName", sharedPrefs.getString("catName", "0"))
                bundle.putString("courseId", "0")
                bundle.putString("inviteCode", "VALMERIX200")
                bundle.putString("source", "special offer popup")
                // selectedPlan is read from static state in CommonUtil at click time, so whichever
                // plan was last stored there is sent.
                bundle.putInt("selectedPlan", CommonUtil.selectedPlan)
                activity.startActivity(
                    Intent(
                        activity, PaymentBaseActivity::class.java
                    ).putExtras(bundle)
                )
            }
        }
    }
}
