/*
 * Routes clicks from many screens through one listener. The selector picks a branch, and each
 * branch casts `target` to the type it expects before acting on it. If the target has the wrong
 * type for its selector, the cast throws ClassCastException. The branches close screens, log
 * analytics events, toggle viewed filters, start activities, reset a coupon, build a profile popup
 * menu and open a search view.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.valmerix.Course.CoursePostRunnable
import com.valmerix.R
import com.valmerix.adapter.ContentListAdapter
import com.valmerix.base.AppUtils
import com.valmerix.customViews.LoaderHelper
import com.valmerix.databinding.EmptyStateBinding
import com.valmerix.databinding.LearnFragmentBinding
import com.valmerix.databinding.PaymentSuccessBinding
import com.valmerix.fragment.DocumentFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.RecentDiscussionFragment
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.fragment.VideoFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.ui.activities.CongratulationScreenActivity
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.google.android.material.internal.ToolbarUtils
import com.google.android.material.search.SearchView

/**
 * The caller must pair each selector with a target of the matching type, since `target` is typed
 * Any and nothing checks the pairing before the cast.
 */
class SwitchClickListener(
    val target: Any,
    val selector: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only selectors 0 to 17 have their own branch. Any other value falls to `else`, which
        // casts `target` to `com.google.android.material.textfield.ClearTextEndIconDelegate`.
        when (selector) {
            0 -> {
                val t = target as AskValmerixAi
                t.finish()
            }
            1 -> {
                // The branch does no work of its own and hands the holder and the clicked view to
                // the activity's onDialogClick.
                ContentDisplayActivity.onDialogClick(target as kotlin.jvm.internal.Ref.ObjectRef<*>, v)
            }
            2 -> {
                val t = target as LoginActivity
                t.analytics.logEvent("LoginScr_loginFail_otp_click", null)
                t.startActivity(Intent(t, LoginOtpActivity::class.java))
                // The OTP screen starts before the dialog is closed; a null dialog is simply
                // skipped.
                t.dialog?.dismiss()
            }
            3 -> {
                val t = target as NotificationActivity
                t.analytics.logEvent("NotifScr_back_btn_click", null)
                t.finish()
            }
            4 -> {
                val t = target as RecommendedDocActivity
                t.handleClick()
            }
            5 -> {
                val t = target as ViewAnswersActivity
                t.finish()
            }
            6 -> {
                val t = target as DocumentFragment
                // Viewed works as a toggle. The first click selects it, clears Not viewed and
                // filters the adapter with "1"; a second click clears both tabs and restores the
                // full contentList.
                if (!t.binding.tvViewed.isSelected) {
                    t.binding.tvViewed.isSelected = true
                    t.binding.tvNotViewed.isSelected = false
                    ContentListAdapter.ContentListFilter(t.adapter).filter("1")
                    t.firebaseAnalytics.logEvent("SubCourse_doc_fltr_viewed_click", null)
                } else {
                    t.binding.tvViewed.isSelected = false
                    t.binding.tvNotViewed.isSelected = false
                    // Restoring the full list also forces the list visible and hides the empty
                    // state, so the list reappears even if the empty state was showing.
                    t.adapter.updateList(t.contentList)
                    (t.binding.rvContent as RecyclerView).visibility = View.VISIBLE
                    (t.binding.emptyLayout as EmptyStateBinding).llEmptyState.visibility = View.GONE
                }
            }
            7 -> {
                val t = target as LearnFragmentNew
                val activity = t.requireActivity()
                // Without a network, the pricing screen is not opened and only showNoConnection is
                // called.
                if (AppUtils.isNetworkAvailable(activity)) {
                    val newBundle = Bundle()
                    newBundle.putString("catId", t.catId)
                    newBundle.putString("catName", t.catName)
                    // courseId is fixed to "0" here, while catId and catName come from the
                    // fragment.
                    newBundle.putString("courseId", "0")
                    newBundle.putString("source", "ValmeRix Pricing Learn Tab")
                    val intent = Intent(t.getActivity(), PaymentBaseActivity::class.java)
                    intent.putExtras(newBundle)
                    t.startActivity(intent)
                    // The price text is read after the activity starts; a null llPerMonthBanner
                    // throws here after navigation has already begun.
                    t.onPricingClick(t.requireBinding().llPerMonthBanner!!.tvPrice.text.toString())
                    t.firebaseAnalytics!!.logEvent("Learn_PerMonthPricing_click", null)
                } else {
                    androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.showNoConnection(t, "requireActivity(...)")
                }
            }
            8 -> {
                val t = target as QuizScoreFragment
                t.dialog.dismiss()
                // The dialog is always dismissed. Page 1 of the result pager is selected only
                // while the fragment is attached, and the host must be a TestResultActivity or the
                // cast throws.
                if (t.activity != null) {
                    ((t.activity as TestResultActivity).binding.viewPager as ViewPager).currentItem = 1
                }
                t.firebaseAnalytics.logEvent("TestResultScr_practice_incorrect_sol", null)
            }
            9 -> {
                val t = target as RecentDiscussionFragment
                t.loadDiscussions(1)
            }
            10 -> {
                val t = target as UnAttemptedTestFragment
                val bnd = Bundle().apply {
                    putBoolean("default_selection", false)
                    putBoolean("show_all_courses", true)
                }
                // The course picker opens with default_selection false and show_all_courses true.
                t.startActivity(Intent(t.mContext, JoinNewCourseActivity::class.java).putExtras(bnd))
            }
            11 -> {
                val t = target as VideoFragment
                // Works like selector 6 for the Not viewed tab. The first click filters with "0";
                // a second click clears both tabs and restores videoList. tvViewed ends up
                // unselected in both paths.
                if (!t.binding.tvNotViewed.isSelected) {
                    (t.binding.tvViewed as TextView).isSelected = false
                    t.binding.tvNotViewed.isSelected = true
                    t.firebaseAnalytics.logEvent("SubCourse_vid_fltr_notViewed_click", null)
                    ContentListAdapter.ContentListFilter(t.adapter).filter("0")
                } else {
                    (t.binding.tvViewed as TextView).isSelected = false
                    t.binding.tvNotViewed.isSelected = false
                    t.adapter.updateList(t.videoList)
                    (t.binding.rvContent as RecyclerView).visibility = View.VISIBLE
                    (t.binding.emptyLayout as EmptyStateBinding).llEmptyState.visibility = View.GONE
                }
            }
            12 -> {
                val t = target as CongratulationScreenActivity
                t.finish()
            }
            13 -> {
                val t = target as NewCompProfileActivity
                t.firebaseAnalytics.logEvent("OtherProfile_three_dot_click", null)
                // The popup anchors to the clicked view, and both item titles are set before show,
                // so it opens with the current follow and block labels.
                val menuBuilder = PopupMenu(t, v)
                menuBuilder.menuInflater.inflate(R.menu.menu_profile, menuBuilder.menu)
                val itemBlock = menuBuilder.menu.findItem(R.id.action_block)
                val itemFollow: MenuItem = menuBuilder.menu.findItem(R.id.action_follow)
                t.userCacheManager.getUserData()
                Log.d("followValue", t.followValue)
                // The follow item's title is taken directly from followValue, not from a string
                // resource.
                itemFollow.title = t.followValue
                // `== true` treats a null `showBlockOption` as false, so the item then reads "unblock".
                if (t.showBlockOption == true) itemBlock.setTitle(R.string.block) else itemBlock.setTitle(R.string.unblock)
                menuBuilder.setOnMenuItemClickListener(androidx.compose.ui.graphics.ProfileMenuClickListener(t))
                t.invalidateOptionsMenu()
                menuBuilder.show()
            }
            14 -> {
                val t = target as SelectPlanFragment
                // Shows a loader and sends a coupon-removal request. In the same call it clears
                // the coupon in the view model and in the saved preferences, then recomputes plan
                // prices.
                LoaderHelper.showLoader(t.requireActivity())
                val apiWatcher = CommonParams.Builder()
                // Puts the user's token and an apiKey entry into the request builder before the
                // plan fields are added.
                androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.addTokenAndValue(
                    t.userCacheManager, apiWatcher, "token",
                    "YOUR_API_KEY", "apiKey"
                )
                apiWatcher.apply {
                    add(t.getViewModel().getPaymentData()?.getBundleId(), "bundleId")
                    add(t.getSharedPrefs().getString("catId", ""), "catId")
                    // couponCode is sent as an empty string, and bundleId comes from the view
                    // model's payment data.
                    add("", "couponCode")
                }
                // currencyType is added last, and the built params' map is what removeCoupon
                // receives.
                val params = androidx.compose.animation.RequestHelpers.addAndBuild(
                    apiWatcher, t.getViewModel().getPaymentData()?.getCurrencyType(),
                    "currencyType", apiWatcher
                )
                Log.e("eee", "removeeeee")
                t.getViewModel().removeCoupon(params.map)
                t.getViewModel().couponCode.value = ""
                t.getViewModel().couponDiscount = 0.0
                // The saved code becomes empty and its discount "0", matching the couponDiscount
                // of 0.0 set just above.
                t.getSharedPrefs().edit().putString("valid_coupon_code", "").apply()
                t.getSharedPrefs().edit().putString("valid_coupon_code_discount", "0").apply()
                // Prices are recomputed only after every coupon value has been cleared.
                t.updatePlanPrices(t.getViewModel().selectedPlanPosition)

            }
            15 -> {
                val t = target as PaymentSuccessBinding
                // Performs btnContinue's click, so this view acts as that button.
                t.btnContinue.callOnClick()
            }

            16 -> {
                val t = target as com.facebook.login.widget.c
                // t.a() runs only when the check on the class returns false. Any Throwable it
                // raises is caught and passed to the handler together with the class, not
                // propagated.
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.login.widget.c::class.java)) {
                    try {
                        t.a()
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.login.widget.c::class.java, throwable)
                    }
                }
            }
            17 -> {
                val t = target as SearchView
                // Nothing happens while the view is already SHOWN or SHOWING, so repeated clicks
                // do not restart the transition.
                if (t.currentTransitionState != SearchView.TransitionState.SHOWN && t.currentTransitionState != SearchView.TransitionState.SHOWING) {
                    val helper = t.o
                    val searchBar = helper.m_3
                    val scrim: View = helper.c
                    val searchView: SearchView = helper.a
                    // With a searchBar, the bar's menu and text are copied into the view before
                    // the scrim post. Without one, only the optional delayed post, the scrim hide
                    // and a different post run.
                    if (searchBar != null) {
                        if (searchView.c()) {
                            searchView.d()
                        }
                        // The state becomes SHOWING before any content is copied.
                        searchView.setTransitionState(SearchView.TransitionState.SHOWING)
                        val searchBarToolbar = helper.g
                        // The old menu is cleared first because inflateMenu adds items to an
                        // existing menu, and repeated opens would duplicate them.
                        if (searchBarToolbar.menu != null) {
                            searchBarToolbar.menu.clear()
                        }
                        // A menuResId of -1, or u_2 being false, takes the else path and hides the
                        // toolbar.
                        if (helper.m_3.menuResId != -1 && searchView.u_2) {
                            searchBarToolbar.inflateMenu(helper.m_3.menuResId)
                            val menuView: ViewGroup? = ToolbarUtils.getActionMenuView(searchBarToolbar)
                            if (menuView != null) {
                                // Every action-menu child is made non-clickable and non-focusable,
                                // so the copied menu is display-only.
                                for (i in 0 until menuView.childCount) {
                                    val child: View = menuView.getChildAt(i)
                                    child.isClickable = false
                                    child.isFocusable = false
                                    child.isFocusableInTouchMode = false
                                }
                            }
                            searchBarToolbar.visibility = View.VISIBLE
                        } else {
                            searchBarToolbar.visibility = View.GONE
                        }
                        val searchBarText: CharSequence = helper.m_3.text
                        val editText = helper.i
                        editText.setText(searchBarText)
                        // The cursor goes to the end of the copied text, so "abc" puts the
                        // selection at 3.
                        editText.setSelection(editText.text.length)
                        // The scrim is hidden now, and the rest of the work is posted with
                        // selector 11 to run on a later turn of the message loop.
                        scrim.visibility = View.INVISIBLE
                        scrim.post(CoursePostRunnable(helper, 11))
                    } else {
                        if (searchView.c()) {
                            // When c() returns true, a runnable is posted to run 150 ms later.
                            searchView.postDelayed(androidx.activity.l(searchView, 10), 150L)
                        }
                        scrim.visibility = View.INVISIBLE
                        scrim.post(CoursePostRunnable(helper, 9))
                    }
                    // This runs on both searchBar paths, but never when the view was already shown
                    // or showing.
                    t.setModalForAccessibility(true)
                }
            }

            else -> {
                val t = target as com.google.android.material.textfield.ClearTextEndIconDelegate
                val clearEditTextEndIconView = t.editText
                // Clearing and `refreshIconState()` happen only when `editText` is non-null.
                if (clearEditTextEndIconView != null) {
                    // `?.` leaves a null Editable untouched.
                    t.editText.text?.clear()
                    t.refreshIconState()
                }
            }
        }
    }
}
