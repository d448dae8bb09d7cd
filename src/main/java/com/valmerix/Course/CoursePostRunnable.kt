/*
 * When the posted runnable runs, a view held by the helper is made visible first, and then
 * SearchView.TransitionState.SHOWN is passed to setTransitionState on another of the helper's
 * members.
 */
package com.valmerix.Course

import android.view.View
import com.google.android.material.search.SearchView
import com.google.android.material.search.SearchViewAnimationHelper

// Runs after the layout pass that made the search view's scrim invisible: shows it and marks the view shown (kind 9 without a search bar, 11 from one).
class CoursePostRunnable(private val helper: SearchViewAnimationHelper, private val kind: Int) : Runnable {
    override fun run() {
        helper.c.visibility = View.VISIBLE
        helper.a.setTransitionState(SearchView.TransitionState.SHOWN)
    }
}
