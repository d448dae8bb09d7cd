/*
 * Handles thirteen click behaviours, picked by the kind number given at construction, on a single
 * payload whose expected class depends on that kind. The payload is recovered with Class.cast, so
 * a mismatched payload throws ClassCastException on click. Several branches check connectivity,
 * record a payment source, fill a Bundle with category, course and source extras, and open
 * PaymentBaseActivity. Others close screens or dialogs, refresh content, toggle a document filter,
 * open login or clear a search field. Kinds 0 to 11 have their own branches, and any other value
 * is handled as a SearchView.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.LoginActivity
import com.valmerix.activity.NotificationActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.TestCourseActivity
import com.valmerix.base.AppUtils
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.DocumentFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.leaderboardgroupchat.AttachContentActivity
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CommonUtil
import com.google.android.material.search.SearchView

// Click listener whose action on the payload is chosen by kind.
class CourseSwitchClickListener(private val payload: Any, private val kind: Int):
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind){
            // When offline, only the no-connection notice appears. When online, the payment source
            // is set to "Dynamic Test" before PaymentBaseActivity opens with the category extras
            // and a courseId of "0". The event is logged after the launch.
            0->SubCourseActivity::class.java.cast(payload)?.let { activity->
                if (!CommonUtil.isNetworkAvailable(activity.context)) {
                    com.payu.gpay.utils.NetworkHelpers.showNoConnection(
                        activity.context
                    )
                }else {
                    CommonUtil.setPaymentSource(activity.context, "Dynamic Test")
                    val bundle = Bundle()
                    bundle.putString("catId", activity.viewModel.catId)
                    bundle.putString("catName", activity.viewModel.catName)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "Dynamic Test Screen")
                    val intent = Intent(activity.context, PaymentBaseActivity::class.java).putExtras(bundle)
                    activity.startActivity(intent)
                    activity.viewModel.firebaseAnalytics.logEvent("DynamicTest_unlimited_dyna_test_ad_click", null)
                }
            }
            // Logs the ask-question event and then finishes. firebaseAnalytics must be non-null,
            // or the !! throws before finish runs.
            1->AskValmerixAi::class.java.cast(payload)?.let { activity->
                activity.firebaseAnalytics!!.logEvent("AskAI_chatScr_ask_ques", null)
                activity.finish()
            }
            2-> {
                ContentPageActivity_Depricated::class.java.cast(payload)?.let { activity->
                    val b = Bundle()
                    CommonUtil.setPaymentSource(activity.activityContext, "Document reading Limit")
                    b.putString("catId", "0")
                    b.putString("catName", "0")
                    b.putString("courseId", "0")
                    b.putString("source", "Content limit popup")
                    b.putString("ad_text", "Maximum Content limit reached")
                    b.putInt("bundleId", activity.mContVModel.currentBundleId)
                    // isInfinity is compared with true, so a null value is stored as false.
                    b.putBoolean("isInfinity", activity.mContVModel.isInfinity == true)
                    val intent = Intent(
                        activity.activityContext,
                        PaymentBaseActivity::class.java
                    ).putExtras(b)
                    activity.startActivity(intent)
                    // The content page is finished right after the payment screen starts, so going
                    // back from payment does not return to it. The analytics event is logged after
                    // finish is requested and carries the screen name in its own bundle.
                    activity.finish()
                    val bundle = Bundle()
                    bundle.putString("Activity", "ContentPageActivity_Depricated")
                    activity.firebaseAnalytics.logEvent("MaxLimit_popup_learn_more", bundle)
                }
            }
            // Calls completeUpdate on the activity's appUpdateManager, and nothing else happens on
            // this click.
            3->HomeActivity::class.java.cast(payload)?.let { activity->
                activity.appUpdateManager.completeUpdate()
            }
            4->NotificationActivity::class.java.cast(payload)?.let { fragment->
                fragment.handleClick()
            }
            5->TestCourseActivity::class.java.cast(payload)?.let { activity->
                activity.onBackPressed()
            }
            // The payload is the listener object itself, and the refresh goes to the fragment it
            // holds.
            6->CourseSubFragment.CourseSubFragmentListener::class.java.cast(payload)?.let { listener->
                listener.fragment.refreshContent()
            }
            7->DocumentFragment::class.java.cast(payload)?.let { fragment->
                val lastDocsSort = !fragment.binding.tvNotViewed.isSelected()
                if (lastDocsSort) {
                    fragment.binding.tvViewed.setSelected(false)
                    fragment.binding.tvNotViewed.setSelected(true)
                    val contentListAdapter = fragment.adapter
                    // A new ContentListFilter is built over the adapter on each tap and run with
                    // the constant "0".
                    com.valmerix.adapter.ContentListAdapter.ContentListFilter(contentListAdapter).filter("0")
                    fragment.firebaseAnalytics.logEvent("SubCourse_doc_fltr_notViewed_click", null)
                } else {
                    fragment.binding.tvViewed.setSelected(false)
                    fragment.binding.tvNotViewed.setSelected(false)
                    // The clear path puts contentList back into the adapter. It also forces the
                    // list visible and the empty state hidden, whatever the filter left showing.
                    fragment.adapter.updateList(fragment.contentList)
                    fragment.binding.rvContent.visibility = View.VISIBLE
                    fragment.binding.emptyLayout.llEmptyState.visibility = View.GONE
                }
            }
            // When offline, only the no-connection notice is shown. When online, the wallet amount
            // text goes to setEmoneyAmount before the payment screen opens with apply_emoney set
            // to true and the displayed money text as ad_text.
            8->LearnFragmentNew::class.java.cast(payload)?.let { fragment->

                if (!AppUtils.isOnline(fragment.requireActivity())) {
                    androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.showNoConnection(fragment, "requireActivity(...)")
                }else {
                    CommonUtil.setPaymentSource(fragment.getActivity(), "Learn Tab Total EMoney")
                    // The amount is read from the text shown in the wallet view. valmerixMoney
                    // must be non-null, or the !! throws.
                    fragment.setEmoneyAmount(
                        fragment.binding.valmerixMoney!!.tvWalletAmount.getText().toString()
                    )
                    fragment.firebaseAnalytics!!.logEvent("LearnScr_Emoney_click", null)
                    val bundle2 = Bundle()
                    bundle2.putString("catId", fragment.catId)
                    bundle2.putString("catName", fragment.catName)
                    bundle2.putString("courseId", "0")
                    bundle2.putString("source", "Learn Tab ValmeRix Money")
                    bundle2.putString(
                        "ad_text",
                        fragment.binding.valmerixMoney!!.tvValmerixMoney.getText().toString()
                    )
                    bundle2.putBoolean("apply_emoney", true)
                    val intent2 = Intent(
                        fragment.getActivity(),
                        PaymentBaseActivity::class.java
                    ).putExtras(bundle2)
                    fragment.startActivity(intent2)
                }
            }
            9->AttachContentActivity::class.java.cast(payload)?.let { fragment->
                fragment.finish()
            }
            10->EditProfileActivityKot::class.java.cast(payload)?.let { fragment->
                fragment.dialog?.dismiss()
            }
            // Any Activity works as the payload here. Login opens on top of it, and the current
            // activity is not finished.
            11->Activity::class.java.cast(payload)?.let { activity->
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
            else->SearchView::class.java.cast(payload)?.let {
                // Reached for any kind outside 0 to 11. The search text is emptied before d() is
                // called.
                it.editText.setText("")
                it.d()
            }
        }
    }
}
