/*
 * Routes several unrelated callbacks through one class. The constructor's target is the object
 * each callback acts on, and kind picks the branch, so each target must be the type its branch
 * casts to. Scroll events expect a PlansPurchaseFragment for kind 0 and a LearnFragmentNew
 * otherwise. Item clicks expect ContentDisplayActivity, PopularTestsFragment or
 * UnAttemptedTestFragment for kind 0, 1 and other values. Scroll handlers log each event only
 * while a flag on the target is false and then set it. The failure, accessibility, deferred and
 * continuation callbacks ignore kind.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.widget.NestedScrollView

import com.valmerix.callback.AnswerCallback
import com.valmerix.datamodels.Test
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.PopularTestsFragment
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseUtils
import com.valmerix.util.UserCacheManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.tasks.OnFailureListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

class ScrollClickDispatcher(
    val target: Any,
    val kind: Int,
) : AnswerCallback,
    NestedScrollView.OnScrollChangeListener,
    OnFailureListener,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    Deferred.DeferredHandler<Any>,
    Continuation<Any?, Any?> {

    /**
     * Runs on every scroll change. It logs depth and section visibility for the screen chosen by
     * kind, and flags stored on the target fragment keep repeat events from being logged again.
     */
    override fun onScrollChange(
        nestedScrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        when (kind) {
            0 -> {
                val self = target as PlansPurchaseFragment
                // Depth is scrollY as a percentage of how far the content can scroll (the child's
                // height less the view's): 600 of 2400 px gives 25, and the bottom gives 100. Content
                // that cannot scroll yields Infinity or NaN, which matches none of the ranges below.
                val percentage = (scrollY.toDouble() / (nestedScrollView.getChildAt(0).height - nestedScrollView.height)) * 100

                // Each scroll depth is logged only once
                if (percentage >= 25 && percentage < 50 && !self.scroll25Logged) {
                    self.firebaseAnalytics!!.logEvent("Subscription_Screen_25_Scroll", null)
                    self.scroll25Logged = true
                } else if (percentage >= 50 && percentage < 100 && !self.scroll50Logged) {
                    self.firebaseAnalytics!!.logEvent("Subscription_Screen_50_Scroll", null)
                    self.scroll50Logged = true
                } else if (percentage >= 100.0 && !self.scroll100Logged) {
                    self.firebaseAnalytics!!.logEvent("Subscription_Screen_100_Scroll", null)
                    self.scroll100Logged = true
                }

                val rect = Rect()
                self.requireBinding().scrollView.getHitRect(rect)
                // getLocalVisibleRect returns true when any part of the view is on screen and
                // writes that part into rect. Once the comparison layout is seen, the full
                // comparison button is shown, and nothing here hides it again.
                if (self.requireBinding().layoutComparison.getLocalVisibleRect(rect)) {
                    self.requireBinding().btnViewFullComparison.visibility = View.VISIBLE
                }

                // A new PlansPurchaseClickListener with kind 1 replaces the text's click listener
                // on every scroll event.
                self.requireBinding().tvViewFullComparison.setOnClickListener(
                    PlansPurchaseClickListener(
                        self,
                        1
                    )
                )

                self.requireBinding().scrollView.getHitRect(rect)
                if (self.requireBinding().layoutPackageDetails.layoutPackageFeatures.getLocalVisibleRect(rect)) {
                    // The package features and courses-for-you checks are independent, each with
                    // its own flag, so both can log on the same scroll event.
                    if (!self.packageFeatureLogged) {
                        self.firebaseAnalytics?.logEvent("subscription_packagefeature_block", null)
                        self.packageFeatureLogged = true
                    }
                }

                if (self.requireBinding().layoutPackageDetails.layoutCoursesForYou.getLocalVisibleRect(rect)) {
                    if (!self.coursesForYouLogged) {
                        self.firebaseAnalytics!!.logEvent("Sub_courses_for_you", null)
                        self.coursesForYouLogged = true
                    }
                }
            }

            else -> {
                // Uses the same depth formula and else-if chain as kind 0, with Learn screen event
                // names and the fragment's own flags.
                val self = target as LearnFragmentNew
                val percentage = (scrollY.toDouble() / (nestedScrollView.getChildAt(0).height - nestedScrollView.height)) * 100
                if (percentage >= 25 && percentage < 50 && !self.scroll25Logged) {
                    self.firebaseAnalytics!!.logEvent("Learn_Screen_25_Scroll", null)
                    self.scroll25Logged = true
                } else if (percentage >= 50 && percentage < 100 && !self.scroll50Logged) {
                    self.firebaseAnalytics!!.logEvent("Learn_Screen_50_Scroll", null)
                    self.scroll50Logged = true
                } else if (percentage >= 100.0 && !self.scroll100Logged) {
                    self.firebaseAnalytics!!.logEvent("Learn_Screen_100_Scroll", null)
                    self.scroll100Logged = true
                }
                val rect = Rect()
                self.requireViewBinding().nestedScrollView.getHitRect(rect)
                // Each section below is checked on its own, so one scroll event can log several
                // visibility events. Each event then sets its flag so it is logged only once.
                if (self.requireViewBinding().layoutRecentViewed.root
                        .getLocalVisibleRect(rect)
                ) {
                    if (!self.recentViewedLogged) {
                        self.recentViewedLogged = true
                        self.firebaseAnalytics!!.logEvent("Learn_Screen_RecentViewed_Visibl", null)
                    }
                }
                if (self.requireViewBinding().layoutScheduleCall.root
                        .getLocalVisibleRect(rect)
                ) {
                    if (!self.scheduleCallLogged) {
                        self.scheduleCallLogged = true
                        self.firebaseAnalytics!!.logEvent("Learn_scheduleCall_popup_view", null)
                    }
                }
                if (self.requireViewBinding().layoutWatermarkFooter.root
                        .getLocalVisibleRect(rect)
                ) {
                    if (!self.watermarkFooterLogged) {
                        self.firebaseAnalytics!!.logEvent("LearnScr_Watermark_Footer", null)
                        self.watermarkFooterLogged = true
                    }
                }
                if (self.requireViewBinding().layoutInviteFriend.cardInviteFriend
                        .getLocalVisibleRect(rect)
                ) {
                    if (!self.inviteFriendLogged) {
                        self.inviteFriendLogged = true
                        self.firebaseAnalytics!!.logEvent("LearnScr_invite_friend_view", null)
                    }
                }
                if (self.requireViewBinding().layoutStreaks.getLocalVisibleRect(rect)) {
                    if (!self.streaksLogged) {
                        self.streaksLogged = true
                        self.firebaseAnalytics!!.logEvent("LearnScr_streaks_view", null)
                    }
                }
                if (self.requireViewBinding().layoutOtherOptions.llOtherOptions
                        .getLocalVisibleRect(rect)
                ) {
                    if (!self.otherOptionsLogged) {
                        self.otherOptionsLogged = true
                        self.firebaseAnalytics!!.logEvent("LearnScr_other_options_view", null)
                    }
                }
                if (self.requireViewBinding().layoutEmoney.cardEmoney
                        .getLocalVisibleRect(rect)
                ) {
                    if (!self.emoneyLogged) {
                        self.firebaseAnalytics!!.logEvent("LearnScr_Emoney_view", null)
                        self.emoneyLogged = true
                    }
                }
                if (self.requireViewBinding().layoutImproveWeakness.llImproveWeakness
                        .getLocalVisibleRect(rect)
                ) {
                    if (!self.improveWeaknessLogged) {
                        self.firebaseAnalytics!!.logEvent("LearnScr_improve_weakness_view", null)
                        self.improveWeaknessLogged = true
                    }
                }
                // Unlike the one-time footer event above, onWatermarkFooterVisible is called on
                // every scroll event while any part of the footer is visible.
                if (self.requireViewBinding().layoutWatermarkFooter.root
                        .getLocalVisibleRect(rect)
                ) {
                    self.onWatermarkFooterVisible()
                }
            }
        }
    }

    /**
     * Acts on a tapped item whose index arrives as tabPosition, with kind choosing the screen that
     * owns the list.
     */
    override fun onItemClick(tabPosition: Int, tabView: View?) {
        when (kind) {
            0 -> {
                val self = target as ContentDisplayActivity
                // Kind 0 passes the view and position on to ContentDisplayActivity.onTabClick
                // unchanged.
                ContentDisplayActivity.onTabClick(
                    self,
                    tabView,
                    tabPosition
                )
            }

            1 -> {
                val self = target as PopularTestsFragment
                // The click is logged before the checks, so it is counted even when the list is
                // empty or the position is -1.
                self.firebaseAnalytics.logEvent("LearnScr_headerTestScr_popular_click", null)
                // Only an empty list and a position of -1 are screened out here. The chosen test's
                // id and course id go to openTest with an empty third argument.
                if (self.testList.size != 0 && tabPosition != -1) {
                    val testData: Test = self.testList[tabPosition]
                    CourseUtils.openTest(
                        self.hostContext,
                        testData.getTestId(),
                        "",
                        testData.getCourseId()
                    )
                }
            }

            else -> {
                val self = target as UnAttemptedTestFragment
                // Both bounds are checked. With 3 tests, positions 0 to 2 go ahead, while -1 or 3
                // do nothing, not even the log.
                if (-1 < tabPosition) {
                    if (tabPosition < self.testList.size) {
                        self.firebaseAnalytics.logEvent("LearnScr_headerTestScr_unattempted_click", null)
                        // testId holds the test's course id, and that value is what the
                        // subscription check and the purchase dialog receive.
                        val testId = self.testList[tabPosition].getCourseId()
                        val isUserSubscribed: Boolean = CommonUtil.hasActiveSubscription(
                            UserCacheManager(self.mContext), testId
                        )
                        // A paid test without an active subscription to its course opens the
                        // purchase dialog with the test's bundle id. A free test, or a paid one
                        // the user subscribes to, opens HeaderSingleViewActivity with the course
                        // id, test name, TYPE "TEST" and SubTitle "All Tests".
                        if (self.testList[tabPosition].isPaid() && !isUserSubscribed) {
                            self.showPurchaseDialog(
                                self.testList[tabPosition].getBundleId(),
                                testId
                            )
                        } else {
                            self.startActivity(
                                Intent(
                                    self.requireContext(),
                                    HeaderSingleViewActivity::class.java
                                )
                                    .putExtra("courseID", self.testList[tabPosition].getCourseId())
                                    .putExtra(
                                        "Title",
                                        self.testList[tabPosition].getTestName()
                                    )
                                    .putExtra("TYPE", "TEST")
                                    .putExtra("SubTitle", "All Tests")
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Here target must be an Activity, and its context is used only to log the analytics event.
     * The exception itself is not read.
     */
    override fun onFailure(exception: Exception) {
        FirebaseAnalytics.getInstance((target as Activity)).logEvent("checkForUpdates_crrashed", null)
    }

    /**
     * Here target must be a DropdownMenuEndIconDelegate. Nothing changes when its
     * autoCompleteTextView is null.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val self = target as com.google.android.material.textfield.DropdownMenuEndIconDelegate
        val editText = self.autoCompleteTextView

        if (editText != null) {
            // Only non-editable fields change the icon's accessibility importance
            if (editText.inputType == 0) {
                // 1 and 2 are ViewCompat's IMPORTANT_FOR_ACCESSIBILITY_YES and _NO, so endIconView is
                // excluded from accessibility while touch exploration is on.
                val importance = if (enabled) 2 else 1
                ViewCompat.setImportantForAccessibility(self.endIconView, importance)
            }
        }

    }

    /**
     * Passes target, which must be a CrashlyticsNativeComponentDeferredProxy, and the provider to
     * that class's static a.
     */
    override fun handle(provider: Provider<Any>) {
        val self = target as CrashlyticsNativeComponentDeferredProxy
        CrashlyticsNativeComponentDeferredProxy.a(self, provider)
    }

    /**
     * Returns whatever Utils.a gives for the finished task and target, which must be a
     * TaskCompletionSource; kind is not used.
     */
    override fun then(task: Task<Any?>): Any? = Utils.a(target as TaskCompletionSource<Any?>, task)

}
