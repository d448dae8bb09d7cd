package com.valmerix.fragment

import android.os.Bundle
import android.view.View
import com.valmerix.databinding.LearnFragmentBinding
import com.valmerix.datamodels.ActivationStatus

/**
 * Handles activation task emissions. It always ends by removing the fragment's observers, so it
 * acts once.
 */
class CourseListObserver(val learnFragment: LearnFragmentNew) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        // A null or empty list skips all updates but still removes the observers.
        val tabs = it as ArrayList<*>?
        if (!tabs.isNullOrEmpty()) {
            val isActivatedUser= learnFragment.sharedPreferences!!.getBoolean(
                "USER_ACTIVATION_COMPLETE_NEW",
                false
            )
            // The list is replaced rather than appended, so repeated emissions do not duplicate
            // tasks.
            learnFragment.courseList.clear()
            learnFragment.courseList.addAll(tabs as ArrayList<ActivationStatus.Task>)
            // Tasks count as done when the first task's completedCount equals the list size. For
            // example, 4 tasks with completedCount 4 hide get-started.
            if (tabs.size == (tabs[0] as ActivationStatus.Task).completedCount || isActivatedUser) {
                learnFragment.setGetStartedVisible(false)
            } else {
                val params = Bundle()
                params.putString("catName", learnFragment.catName)
                learnFragment.firebaseAnalytics!!.logEvent("LearnScr_getStarted_view", params)

                learnFragment.run {
                    // A logged-in user with loadCount above 10 has get-started hidden even with
                    // tasks unfinished.
                    if (loadCount > 10 && userCacheManager!!.isLoggedIn()) {
                        setGetStartedVisible(false)
                        // Move both section layouts back into the container at fixed positions
                        (binder as LearnFragmentBinding).llContent.removeView((binder as LearnFragmentBinding).firstSectionLayout.root)
                        (binder as LearnFragmentBinding).llContent.removeView((binder as LearnFragmentBinding).secondSectionLayout.root)
                        (binder as LearnFragmentBinding).firstSectionLayout.viewSeparator.visibility = View.GONE
                        (binder as LearnFragmentBinding).viewGap.visibility = View.GONE
                        (binder as LearnFragmentBinding).llContent.addView((binder as LearnFragmentBinding).firstSectionLayout.root, 3)
                        (binder as LearnFragmentBinding).llContent.addView((binder as LearnFragmentBinding).secondSectionLayout.root, 4)
                    } else {
                        setGetStartedVisible(true)
                    }
                }
                // Runs in both loadCount branches.
                learnFragment.setupActivationTasks()
                learnFragment.updateActivationProgress()
                learnFragment.recyclerAdapter?.notifyDataSetChanged()
            }
        }
        // Removes every observer owned by learnFragment on activationTasks, so later changes are
        // not delivered.
        learnFragment.discussTabViewModel!!.activationTasks.removeObservers(learnFragment)
    }
}
