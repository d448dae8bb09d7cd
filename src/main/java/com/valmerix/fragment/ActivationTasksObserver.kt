/*
 * Runs once when the Learn screen's activation task list arrives. It copies the tasks into the
 * fragment and decides whether to show the get-started section. When the section is shown, it logs
 * that, rebuilds the task views and updates progress, and in every case it finally stops
 * observing. All the state it changes belongs to the LearnFragmentNew passed in.
 */
package com.valmerix.fragment

import android.os.Bundle
import android.view.View
import com.valmerix.datamodels.ActivationStatus

/**
 * Handles activation task emissions. It always ends by removing the fragment's observers, so it
 * acts once.
 */
class ActivationTasksObserver(val learnFragment: LearnFragmentNew) : Function1<Any?, Unit> {

    /**
     * The fragment's sharedPreferences, firebaseAnalytics, userCacheManager and
     * discussTabViewModel are dereferenced with !!, so each must be set before the emission
     * arrives.
     */
    override fun invoke(it: Any?) {
        // A null or empty list skips all updates but still removes the observers.
        val tasks = it as ArrayList<*>?
        if (!tasks.isNullOrEmpty()) {
            // A stored true hides get-started even when tasks remain unfinished.
            val isActivatedUser= learnFragment.sharedPreferences!!.getBoolean(
                "USER_ACTIVATION_COMPLETE_NEW",
                false
            )
            // The list is replaced rather than appended, so repeated emissions do not duplicate
            // tasks.
            learnFragment.activationTasks.clear()
            // The cast is unchecked, so an element that is not an ActivationStatus.Task only fails
            // later when it is read.
            learnFragment.activationTasks.addAll(tasks as ArrayList<ActivationStatus.Task>)
            // Tasks count as done when the first task's completedCount equals the list size. For
            // example, 4 tasks with completedCount 4 hide get-started.
            if (tasks.size == (tasks[0] as ActivationStatus.Task).completedCount || isActivatedUser) {
                learnFragment.setGetStartedVisible(false)
            } else {
                // Records that get-started was shown to the user, tagged with the course name from
                // the fragment.
                val params = Bundle()
                params.putString("catName", learnFragment.catName)
                learnFragment.firebaseAnalytics!!.logEvent("LearnScr_getStarted_view", params)

                learnFragment.run {
                    // A logged-in user with loadCount above 10 has get-started hidden even with
                    // tasks unfinished.
                    if (loadCount > 10 && userCacheManager!!.isLoggedIn()) {
                        setGetStartedVisible(false)
                        // Move both section layouts back into the container at fixed positions
                        binder.llContent.removeView(binder.firstSectionLayout.root)
                        binder.llContent.removeView(binder.secondSectionLayout.root)
                        binder.firstSectionLayout.viewSeparator.visibility = View.GONE
                        binder.viewGap.visibility = View.GONE
                        // Indices 3 and 4 require llContent to hold at least three children after
                        // the two removals; otherwise addView throws.
                        binder.llContent.addView(binder.firstSectionLayout.root, 3)
                        binder.llContent.addView(binder.secondSectionLayout.root, 4)
                    } else {
                        setGetStartedVisible(true)
                    }
                }
                // Runs in both loadCount branches.
                learnFragment.setupActivationTasks()
                // Progress is updated after setupActivationTasks has read the new list, and the
                // full adapter refresh follows because the list was replaced wholesale.
                learnFragment.updateActivationProgress()
                learnFragment.recyclerAdapter?.notifyDataSetChanged()
            }
        }
        // Removes every observer owned by learnFragment on activationTasks, so later changes are
        // not delivered.
        learnFragment.discussTabViewModel!!.activationTasks.removeObservers(learnFragment)
    }
}
