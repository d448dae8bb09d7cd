/*
 * Routes a list-item click to one of three behaviours, chosen by the number fixed at construction.
 * With 0 it handles the up-next list on a quiz score screen, and with 1 it opens a popular test.
 * Any other value applies a gift-plan coupon; the SelectPlanFragment constructor always sets 2. In
 * onItemClick, fragment and dataList are cast to the types that branch expects, so the constructor
 * arguments must match the number or the click throws a ClassCastException. Locked up-next items
 * lead to the payment screen; unlocked ones open a test, a document viewer or a content display
 * screen.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.callback.AnswerCallback
import com.valmerix.datamodels.Coupon
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.TestsListData
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseUtils
import com.google.gson.Gson
import java.io.Serializable

class ItemClickListener : AnswerCallback {

    /**
     * Picks the branch taken in onItemClick.
     */
    val number : Int
    /**
     * Cast per branch: QuizScoreFragment for 0, PopularTestsFragment.PopularTestsResolver for 1,
     * SelectPlanFragment otherwise.
     */
    val fragment: Any?
    val dataList : Serializable?

    constructor(fragment : Any?, dataList: Serializable?, number: Int){
        this.fragment= fragment
        this.dataList= dataList
        this. number = number
    }

    /**
     * Coupon-list constructor. Its number of 2 falls into the else branch of onItemClick.
     */
    constructor(dataList: ArrayList<*>?, fragment : SelectPlanFragment){
        this.fragment= fragment
        this.dataList= dataList
        this. number = 2
    }

    override fun onItemClick(position: Int, view: View) {
        when (number){
            // Up-next item click on the test result screen
            0-> {
                val testList=dataList as ArrayList<ContentPageList>
                val fragmentScore=fragment as QuizScoreFragment
                val contentType = testList[position].contentType
                val params = Bundle()
                // The clicked position is logged as a string parameter.
                params.putString("Clicked_Index", position.toString())
                fragmentScore.firebaseAnalytics.logEvent(
                    "TestResultScr_next_click",
                    params
                )
                val testDetails = testList[position]
                // Only a content type of "q", in any letter case, takes the quiz path; an empty or
                // null type, like every other type, takes the content path below.
                if (!TextUtils.isEmpty(contentType) && contentType.equals("q", ignoreCase = true))
                {
                    var id = testDetails.quizGuid
                    // When the quiz has no guid, the numeric content id is used instead. For
                    // example, conId 123 with an empty guid gives id "123".
                    if (TextUtils.isEmpty(testDetails.quizGuid)) id = testDetails.conId.toString()
                    if (testDetails.isLocked) {
                        CommonUtil.logContentEvent(fragmentScore.activity, "Paid Content")
                        val bundle = Bundle()
                        bundle.putString("courseId", fragmentScore.courseId)
                        bundle.putString("catId", fragmentScore.catId)
                        bundle.putString("catName", fragmentScore.catName)
                        bundle.putString("source", "Paid Test")
                        bundle.putString("loader", "Locked Test \nPart of Brightpath Infinity Package")
                        // The payment screen receives the id with a "did=" prefix, such as
                        // "did=123" in the example above.
                        bundle.putString("id", "did=$id")
                        bundle.putInt("bundleId", fragmentScore.bundleId)
                        bundle.putBoolean("isInfinity", fragmentScore.isInfinity)
                        val intent = Intent(fragmentScore.activity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        fragmentScore.startActivity(intent)
                    } else {
                        // The index passed is the item's place in the fragment's full contentList,
                        // not the clicked position in testList; indexOf gives -1 if the item is
                        // not there. The value 3 matches the sourceType put in the content bundle
                        // below.
                        CourseUtils.openTestFromList(
                            fragmentScore.activity,
                            id,
                            "",
                            fragmentScore.courseId,
                            Gson().toJson(fragmentScore.contentList),
                            fragmentScore.contentList.indexOf(testDetails),
                            3,
                            fragmentScore.sourceId.toString()
                        )
                    }
                } else {
                    if (testDetails.isLocked) {
                        CommonUtil.logContentEvent(fragmentScore.activity, "Paid Content")
                        val bundle = Bundle()
                        bundle.putString("courseId", fragmentScore.courseId)
                        bundle.putString("catId", fragmentScore.catId)
                        bundle.putString("catName", fragmentScore.catName)
                        bundle.putString("source", "Paid Content")
                        bundle.putString("loader", "Locked Test \nPart of Brightpath Infinity Package")
                        bundle.putString("id", "did=" + testDetails.conId)
                        bundle.putInt("bundleId", fragmentScore.bundleId)
                        bundle.putBoolean("isInfinity", fragmentScore.isInfinity)
                        val intent = Intent(fragmentScore.activity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        fragmentScore.startActivity(intent)
                    } else {
                        CommonUtil.logContentOpen(fragmentScore.activity, "Test Result Screen", contentType)
                        val intent = Intent(fragmentScore.activity, DocViewerActivity::class.java)
                        // Types "v" and "c" open ContentDisplayActivity instead; every other type
                        // keeps DocViewerActivity.
                        if (contentType.equals("v", ignoreCase = true) || contentType.equals("c", ignoreCase = true)){
                            intent.setClass(fragmentScore.activity!!, ContentDisplayActivity::class.java)
                        }
                        val bundle = Bundle()
                        bundle.putLong("conId", testDetails.conId)
                        bundle.putString("contentType", contentType)
                        bundle.putString("docsVideosList", Gson().toJson(fragmentScore.contentList))
                        // As in the quiz path, the position is looked up in contentList, not taken
                        // from the click.
                        bundle.putInt("position", fragmentScore.contentList.indexOf(testDetails))
                        bundle.putString("click_src", "Test Result Screen")
                        bundle.putString("click_src_name", "Up Next")
                        bundle.putInt("bundleId", fragmentScore.bundleId)
                        bundle.putInt("sourceType", 3)
                        bundle.putString("sourceId", fragmentScore.sourceId.toString())
                        intent.putExtras(bundle)
                        fragmentScore.startActivity(intent)
                    }
                }
            }
            // Popular test click
            1-> {
                val testListData=dataList as TestsListData
                val resolver = fragment as PopularTestsFragment.PopularTestsResolver
                resolver.outer.firebaseAnalytics.logEvent("LearnScr_headerTestScr_popular_click", null)
                // The click is skipped when the list is empty or the position is -1.
                if (testListData.testList.size != 0 && position != -1) {
                    // Each list element is cast to Test before its test and course ids are read.
                    val test = testListData.testList[position] as Test
                    CourseUtils.openTest(resolver.outer.hostContext, test.testId, "", test.courseId)
                }
            }
            // This case is for GiftPlan Coupon item click
            else ->{
                val giftFragment=fragment as SelectPlanFragment
                val couponArrayList = dataList as ArrayList<Coupon?>?
                if (position > -1 && position < couponArrayList?.size!!) {
                    giftFragment.firebaseAnalytics.logEvent("SubScr_coupon_apply_click", null)

                    val couponCode= couponArrayList?.get(position)?.couponCode
                    giftFragment.amountFormat.format(
                        couponArrayList!![position]?.amount
                    )

                    if (couponCode != null) {
                        // A coupon with a code pre-fills the coupon field through the view model.
                        // A null code leaves the field as it was.
                        giftFragment.viewModel._etCouponCode.value = couponCode
                    }
                    // The dialog is shown only while the host activity is not finishing, to avoid
                    // showing a dialog on an activity that is closing.
                    if (!giftFragment.requireActivity().isFinishing) giftFragment.couponDialog.show()
                }
            }
        }
    }

}
