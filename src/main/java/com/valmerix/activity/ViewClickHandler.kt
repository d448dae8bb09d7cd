/*
 * Dispatches one click to a screen-specific action chosen by clickId, casting target to the
 * concrete Activity, Fragment or Dialog that the id expects. View.OnCreateContextMenuListener
 * serves as the shared parameter type because Activity, androidx Fragment and Dialog all implement
 * it. An id paired with the wrong target type throws ClassCastException at click time. Ids 0 to 10
 * have their own branches, and every other id treats target as an Activity that opens HomeActivity
 * and finishes.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.StringRes
import com.valmerix.adapter.ContentListAdapter
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.VideoFragment
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity

/**
 * Click listener shared by several screens; [clickId] selects the action run on [target].
 */
class ViewClickHandler(val target: View.OnCreateContextMenuListener, val clickId: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The id is fixed when the handler is built, so a given instance always runs the same
        // branch.
        when (clickId) {
            // Clears the filter by selecting the All tab, unsetting hasFilterApplied and redrawing
            // the adapter's full data.
            0 -> {
                (target as HeaderSingleViewActivity).apply {
                    binding.tvFiltered.isSelected = false
                    binding.tvAll.isSelected = true
                    adapter!!.hasFilterApplied = false
                    adapter!!.notifyDataSetChanged()
                }
            }

            // Logs the try-email click, then dismisses the login dialog only if one exists.
            1 -> {
                (target as LoginActivity).apply {
                    analytics.logEvent("LoginScr_loginFail_tryEmail_click", null)
                    dialog?.dismiss()
                }
            }

            2 -> {
                (target as NotificationActivity).apply {
                    val bundle = Bundle()
                    bundle.putString("Screen_Name", "Notification")
                    analytics.logEvent("Search_Icon_Click", bundle)
                    val intent = Intent(this, SearchActivity::class.java)
                    startActivity(intent)
                }
            }

            // Cancelling the submit dialog restores the submit button's label only while it is
            // visible: exit_test when showDifficulty is set, otherwise submit_test.
            3 -> {
                (target as TestActivity).apply {
                    firebaseAnalytics.logEvent("TestScr_submitScr_cancel_btn_click", null)
                    if (adapter.submitButton?.visibility == View.VISIBLE) {
                        if (adapter.showDifficulty) {
                            adapter.submitButton?.setText(StringRes.exit_test)
                        } else {
                            adapter.submitButton?.setText(StringRes.submit_test)
                        }
                    }
                    submitDialog.dismiss()
                }
            }

            // Opens RecommendedDocActivity with attempted set to true.
            4 -> {
                (target as LearnFragmentNew).apply {
                    val bundle = Bundle()
                    bundle.putBoolean("attempted", true)
                    val intent = Intent(requireActivity(), RecommendedDocActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }

            // Relaunches TestActivity for the same quiz, course and sub-course with isIncorrect
            // set to true, then finishes the host activity. The analytics call after finish()
            // still runs, because finish() does not stop the current method.
            5 -> {
                (target as QuizScoreFragment).apply {
                    dialog.dismiss()
                    val bundle = Bundle()
                    bundle.putString("quizId", quizId)
                    bundle.putString("courseId", courseId)
                    bundle.putString("subCourseId", subCourseId)
                    bundle.putBoolean("isIncorrect", true)
                    val intent = Intent(activity, TestActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    activity?.finish()
                    firebaseAnalytics.logEvent("TestResultScr_practice_incorrect", null)
                }
            }

            // Toggles the Viewed filter. The first tap selects it and filters the adapter with
            // "1", and a second tap clears both tabs, restores the full videoList and shows the
            // list again in place of the empty state.
            6 -> {
                (target as VideoFragment).apply {
                    if (!binding.tvViewed.isSelected) {
                        binding.tvViewed.isSelected = true
                        binding.tvNotViewed.isSelected = false
                        firebaseAnalytics.logEvent("SubCourse_vid_fltr_viewed_click", null)
                        ContentListAdapter.ContentListFilter(adapter).filter("1")
                    } else {
                        binding.tvViewed.isSelected = false
                        binding.tvNotViewed.isSelected = false
                        adapter.updateList(videoList)
                        binding.rvContent.visibility = View.VISIBLE
                        binding.emptyLayout.llEmptyState.visibility = View.GONE
                    }
                }
            }

            7 -> {
                (target as FlashCardActivityNew).apply {
                    analytics.logEvent("FlashCard_close_click", null)
                    finish()
                }
            }

            // viewAllVisibility is set to the purchase count, for example 12 for twelve purchases,
            // and the View all button is hidden before redrawing.
            8 -> {
                (target as MyPurchasesActivityK).apply {
                    adapter!!.viewAllVisibility = purchaseList.size
                    binding.viewAll.visibility = View.GONE
                    adapter!!.notifyDataSetChanged()
                }
            }

            // Opens JoinNewCourseActivity without finishing the profile screen.
            9 -> {
                (target as NewCompProfileActivity).apply {
                    val intent = Intent(this, JoinNewCourseActivity::class.java)
                    startActivity(intent)
                }
            }

            // Here target is the Dialog itself, and the click just dismisses it.
            10 -> {
                (target as Dialog).apply {
                    dismiss()
                }
            }

            else -> {
                (target as Activity).apply {
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }
}
