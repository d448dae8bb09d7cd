/*
 * Shows the tests of one course as tappable rows. onCreateView binds the views, starts
 * CourseViewModeln with the courseId argument, and observes two results: course details rebuild
 * the rows and an error message reveals tvError. refreshContent hides the error and requests the
 * details with the cached token and userId. showTests keeps only the test contents, and each row
 * opens its test through CourseUtils.
 */
package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valmerix.Course.CourseSwitchClickListener
import com.valmerix.Course.CourseViewModeln
import com.valmerix.R
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CourseUtils
import com.valmerix.util.UserCacheManager

/**
 * A course's tests (argument courseId), each opening its test; when they cannot be loaded, tapping
 * the message loads them again.
 */
class CourseSubFragment : Fragment() {
    lateinit var viewModel: CourseViewModeln
    lateinit var llTests: LinearLayout
    lateinit var tvError: TextView

    /**
     * Wraps this fragment so it can be handed to CourseSwitchClickListener.
     */
    class CourseSubFragmentListener(@JvmField val fragment: CourseSubFragment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.course_sub, container, false)
        llTests = view.findViewById<LinearLayout>(R.id.llCourseTests)!!
        tvError = view.findViewById<TextView>(R.id.tvCourseTestsError)!!
        tvError.setOnClickListener(CourseSwitchClickListener(CourseSubFragmentListener(this), 6))
        viewModel = ViewModelProvider(this).get(CourseViewModeln::class.java)
        /**
         * The courseId argument may be absent, in which case null is passed on.
         */
        viewModel.init(requireContext(), arguments?.getString("courseId"), "")
        /**
         * The activity is the lifecycle owner here, so delivery follows the activity's lifecycle
         * rather than this fragment's view.
         */
        viewModel.courseDetails.observe(requireActivity()) { showTests(it) }
        viewModel.courseError.observe(requireActivity()) { message ->
            tvError.text = message
            tvError.visibility = View.VISIBLE
        }
        /**
         * refreshContent reads tvError and viewModel, so it must run after both are set up above.
         */
        refreshContent()
        return view
    }

    fun refreshContent() {
        // Any earlier error is hidden before the retry; a new failure shows it again through
        // courseError.
        tvError.visibility = View.GONE
        val userCache = UserCacheManager(requireContext())
        val params = CommonParams.Builder()
            .add(userCache.getToken(), "token")
            .add(userCache.getUserId(), "userId")
            .add(viewModel.courseId, "courseId")
        // The request map and a localized fallback text are passed together to the view model.
        viewModel.loadCourseDetails(CommonParams(params).toMap(), getString(R.string.something_went_wrong))
    }

    private fun showTests(details: CourseDetailsObject) {
        // Old rows are removed first, so a reload replaces the list instead of appending to it.
        llTests.removeAllViews()
        // Null contents count as empty, and only items with isTest set become rows.
        for (test in details.contents.orEmpty().filter { it.isTest }) {
            val row = layoutInflater.inflate(R.layout.item_course_chapter, llTests, false) as TextView
            row.text = test.title
            // Each lambda captures its own test, so every row opens its own test with this
            // course's id.
            row.setOnClickListener { CourseUtils.openTest(requireContext(), test.testId, test.title, viewModel.courseId) }
            llTests.addView(row)
        }
    }
}
