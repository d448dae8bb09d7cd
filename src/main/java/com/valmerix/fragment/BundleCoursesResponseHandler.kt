/*
 * Handles the result of the bundle-courses request for a LearnFragmentNew. A 200 response with a
 * non-empty course list is stored on the fragment, cached as JSON with a minute-precision
 * timestamp in shared preferences, turned into the unlock headline, and passed to
 * showIncludedCourses. An empty list hides the bundle-courses section. A non-200 code or a null
 * body leaves the screen as it was.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.datamodels.BundleCourseListResponse
import com.valmerix.sqlite.ResponseCache
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import retrofit2.Response

class BundleCoursesResponseHandler(val learnFragment: LearnFragmentNew) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        // Any argument that is not a Retrofit Response, including null, fails this cast and
        // throws.
        val resObj = it as Response<*>
        if (resObj.code() == 200) {
            val body = resObj.body() as BundleCourseListResponse?
            if (body != null) {
                if (body.bundlecourselist.size != 0) {
                    learnFragment.includedCoursesSize = body.bundlecourselist.size
                    learnFragment.bundleCourses = body.bundlecourselist

                    // The cache entry and the call-date preference below are written together, so
                    // the stored date reflects when this cached list was fetched.
                    ResponseCache.put(
                        learnFragment.requireActivity(), "get_cat_course_for_user",
                        Gson().toJson(learnFragment.bundleCourses)
                    )
                    // Formatted to the minute, with no seconds or time zone.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())
                    learnFragment.sharedPreferences!!.edit()
                        .putString("GET_CAT_COURSE_FOR_USER_API_CALL_DATE", sdf)
                        .apply()

                    // For example, one course gives "Unlock 1 course for <catName> with one plan",
                    // and five courses give "Unlock 5+ courses for <catName> with one plan".
                    if (learnFragment.includedCoursesSize == 1) {
                        learnFragment.binder.bundleCoursesLayout.tvUnlockCourses.text = String.format("Unlock 1 course for %s with one plan", learnFragment.catName)
                    } else {
                        learnFragment.binder.bundleCoursesLayout.tvUnlockCourses.text = String.format("Unlock %s+ courses for %s with one plan", learnFragment.includedCoursesSize, learnFragment.catName)
                    }
                    // The count is stored under a key prefixed with the fragment's userKeyPrefix,
                    // so each user keeps a separate value.
                    learnFragment.sharedPreferences!!.edit()
                        .putString(
                            (learnFragment.userKeyPrefix + "includedCoursesSize"),
                            learnFragment.includedCoursesSize.toString()
                        )
                        .apply()

                    learnFragment.showIncludedCourses(body.bundlecourselist)
                } else {
                    learnFragment.binder.bundleCoursesLayout.clBundleCourses.visibility = View.GONE
                }
            }
        }
    }
}
