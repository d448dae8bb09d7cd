/*
 * Shows another user's profile, chosen by the userId extra, through a view model this activity
 * creates itself. Six LiveData are observed forever from onCreate, and onDestroy removes them all.
 * After wiring the views, onCreate calls CommonCountsCoroutine and CreatedCoursesCoroutine, and
 * counts that arrive with a categoryId above zero lead to CategoryCoursesCoroutine. Counts fill
 * the header and the follow label. A counts error shows a dialog whose button finishes the
 * activity, and follow errors only toast. The show-more and show-less functions switch a course
 * list between all items and the first three, or the description between full and three lines, and
 * each one hides the loader.
 */
package com.valmerix.ui.activities

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.R
import com.valmerix.activity.BaseActivity
import com.valmerix.commondialog.CommonDialog
import com.valmerix.customViews.LoaderHelper
import com.valmerix.databinding.ActivityNewCompProfileBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.FollowResponse
import com.valmerix.datamodels.ProfileCounts
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.NewCompProfileViewModel

/**
 * The profile of another user (the "userId" extra): their counts, follow and unfollow, the courses
 * they created and those of the category they study, their description behind "see more" when it
 * is long, and the invite and Infinity actions. A profile the server cannot give is reported in a
 * dialog that closes the screen.
 */
class NewCompProfileActivity : BaseActivity() {
    /**
     * Stays 0 when the intent has no userId extra.
     */
    var userId: Long = 0
    lateinit var viewModel: NewCompProfileViewModel
    lateinit var userCacheManager: UserCacheManager
    lateinit var defaultSharedPref: SharedPreferences
    var dialog: Dialog? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * The follow button's text as last set, follow or unfollow in the current locale.
     */
    var followValue = ""

    /**
     * Set when a description is shown, so the layout listener checks its line count once.
     */
    var needsLineCheck = false
    /**
     * Becomes true once counts have been shown, never reset here.
     */
    var showFollowOption = false
    /**
     * Null until onCreate sets it. After that it is false when blocked_<userId> holds true in the
     * default preferences, and true otherwise.
     */
    var showBlockOption: Boolean? = null
    lateinit var binding: ActivityNewCompProfileBinding

    /**
     * Each counts update refills the header; a categoryId of 0 or less asks for no category
     * courses.
     */
    private val countsObserver = Observer<ProfileCounts> { counts ->
        setProfileData(counts)
        if (counts.categoryId > 0) {
            CategoryCoursesCoroutine(counts.categoryId)
        }
    }

    /**
     * A null message falls back to the generic text, and the dialog's button finishes this
     * activity.
     */
    private val countsErrorObserver = Observer<String?> { message ->
        dialog = CommonDialog(this).show(
            null, message ?: getString(R.string.something_went_wrong),
            getString(R.string.ok), false, ActivityFinishListener(this)
        )
    }

    private val createdCoursesObserver = Observer<ArrayList<Course>> { courses ->
        showCourses(binding.tvCreatedCoursesTitle, binding.llCreatedCourses, courses)
    }

    /**
     * Reads the category name from the latest counts; with none loaded, the title gets an empty
     * name.
     */
    private val categoryCoursesObserver = Observer<ArrayList<Course>> { courses ->
        binding.tvCategoryCoursesTitle.text =
            getString(R.string.profile_category_courses, viewModel.counts.value?.categoryName.orEmpty())
        showCourses(binding.tvCategoryCoursesTitle, binding.llCategoryCourses, courses)
    }

    /**
     * Takes the follower count from the follow answer rather than adding or subtracting one
     * locally.
     */
    private val followObserver = Observer<FollowResponse> { result ->
        setFollowing(result.isFollowing)
        binding.tvFollowersCount.text = result.followersCount.toString()
    }

    private val followErrorObserver = Observer<String?> { message ->
        Toast.makeText(this, message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewCompProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.profile)
        userCacheManager = UserCacheManager(this)
        defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // A new instance on each onCreate, so after recreation everything is fetched again by the
        // calls at the end of onCreate.
        viewModel = NewCompProfileViewModel()
        userId = intent.getLongExtra("userId", 0L)

        // Registered before any description exists; needsLineCheck tells it when new text needs
        // its line count checked.
        binding.tvDescription.viewTreeObserver.addOnGlobalLayoutListener(SeeMoreLayoutListener(this))
        // Shows the full description and hides the link in one step.
        binding.tvSeeMore.setOnClickListener {
            binding.tvDescription.maxLines = Int.MAX_VALUE
            binding.tvSeeMore.visibility = View.GONE
        }
        binding.tvFollow.setOnClickListener { FollowUnFollowCoroutine() }
        findViewById<View>(R.id.ivProfileMenu).setOnClickListener(com.valmerix.activity.SwitchClickListener(this, 13))
        binding.tvInvite.setOnClickListener(InviteClickListener(this, 0))
        binding.tvInfinity.setOnClickListener(InfinityClickListener(this, 0))
        findViewById<TextView>(R.id.tvMoreCreatedCourses).setOnClickListener(
            com.android.wonderslate.appinapp.views.DispatchingClickListener(8, kotlin.jvm.internal.Ref.BooleanRef(), this)
        )
        binding.tvCategoryCoursesTitle.setOnClickListener(com.valmerix.activity.ViewClickHandler(this, 9))
        // Example: for userId 42 the key is blocked_42, and if it holds true, showBlockOption
        // becomes false.
        showBlockOption = !defaultSharedPref.getBoolean("blocked_$userId", false)
        findViewById<View>(R.id.tvProfileMore).setOnClickListener(com.valmerix.activity.SingleTargetClickListener(this, 10))
        findViewById<TextView>(R.id.tvMoreCategoryCourses).setOnClickListener(
            com.valmerix.Course.MultiActionClickListener(9, kotlin.jvm.internal.Ref.BooleanRef(), this)
        )
        // The description opens in full on its first tap and closes on the next.
        binding.tvDescription.setOnClickListener(com.valmerix.Course.CourseDialogClickListener(9,
            kotlin.jvm.internal.Ref.BooleanRef().apply { element = true }, this))

        // observeForever does not follow the lifecycle, which is why each observer has a matching
        // removal in onDestroy.
        viewModel.counts.observeForever(countsObserver)
        viewModel.countsError.observeForever(countsErrorObserver)
        viewModel.createdCourses.observeForever(createdCoursesObserver)
        viewModel.categoryCourses.observeForever(categoryCoursesObserver)
        viewModel.followResult.observeForever(followObserver)
        viewModel.followError.observeForever(followErrorObserver)
        CommonCountsCoroutine()
        CreatedCoursesCoroutine()
    }

    override fun onDestroy() {
        viewModel.counts.removeObserver(countsObserver)
        viewModel.countsError.removeObserver(countsErrorObserver)
        viewModel.createdCourses.removeObserver(createdCoursesObserver)
        viewModel.categoryCourses.removeObserver(categoryCoursesObserver)
        viewModel.followResult.removeObserver(followObserver)
        viewModel.followError.removeObserver(followErrorObserver)
        super.onDestroy()
    }

    /**
     * Shows the user's name, counts and follow state, and their description, whose lines the
     * layout listener then checks.
     */
    private fun setProfileData(counts: ProfileCounts) {
        binding.tvName.text = counts.name
        binding.tvFollowersCount.text = counts.followersCount.toString()
        binding.tvFollowingCount.text = counts.followingCount.toString()
        binding.tvCoursesCount.text = counts.coursesCount.toString()
        binding.tvCreatedCoursesTitle.text = getString(R.string.profile_created_courses, counts.name)
        setFollowing(counts.isFollowing)
        showFollowOption = true
        binding.tvDescription.text = counts.bio
        // Set after the text so that the next layout pass checks the new description.
        needsLineCheck = true
    }

    private fun setFollowing(following: Boolean) {
        binding.tvFollow.setText(if (following) R.string.profile_unfollow else R.string.profile_follow)
        // Reads back the text just set, so followValue always matches the shown label.
        followValue = binding.tvFollow.text.toString()
    }

    /**
     * One row per course under its title; the title is hidden when there are none.
     */
    private fun showCourses(title: TextView, list: LinearLayout, courses: ArrayList<Course>) {
        // Old rows are cleared first, so repeated calls replace the list instead of appending to
        // it.
        list.removeAllViews()
        for (course in courses) {
            // Inflated with the list as parent for its layout params but not attached, since
            // addView attaches it; the row layout's root must be a TextView or the cast throws.
            val row = layoutInflater.inflate(R.layout.item_profile_course, list, false) as TextView
            row.text = course.name
            list.addView(row)
        }
        // An empty list hides only the title; the cleared container stays as it is.
        title.visibility = if (courses.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * All the courses the user created, once the loader is up.
     */
    fun showMoreContent() {
        // With nothing loaded yet, an empty list is shown, which hides the title.
        showCourses(binding.tvCreatedCoursesTitle, binding.llCreatedCourses, viewModel.createdCourses.value ?: ArrayList())
        LoaderHelper.hideLoader()
    }

    /**
     * The first three courses the user created.
     */
    fun showLessContent() {
        val courses = viewModel.createdCourses.value ?: ArrayList()
        // take(3) returns at most three items: five courses show the first three, two show both.
        showCourses(binding.tvCreatedCoursesTitle, binding.llCreatedCourses, ArrayList(courses.take(3)))
        LoaderHelper.hideLoader()
    }

    /**
     * All the courses of the user's category, once the loader is up.
     */
    fun showMoreTeacherCourses() {
        showCourses(binding.tvCategoryCoursesTitle, binding.llCategoryCourses, viewModel.categoryCourses.value ?: ArrayList())
        LoaderHelper.hideLoader()
    }

    /**
     * The first three courses of the user's category.
     */
    fun showLessTeacherCourses() {
        val courses = viewModel.categoryCourses.value ?: ArrayList()
        // Same three-item rule as the created courses, applied to the category list.
        showCourses(binding.tvCategoryCoursesTitle, binding.llCategoryCourses, ArrayList(courses.take(3)))
        LoaderHelper.hideLoader()
    }

    /**
     * The whole description, once the loader is up.
     */
    fun showMoreTimeline() {
        binding.tvDescription.maxLines = Int.MAX_VALUE
        LoaderHelper.hideLoader()
    }

    /**
     * The description's first three lines.
     */
    fun collapseTimeline() {
        // Three lines is the collapsed height; tvSeeMore's visibility is not touched here.
        binding.tvDescription.maxLines = 3
        LoaderHelper.hideLoader()
    }
}
