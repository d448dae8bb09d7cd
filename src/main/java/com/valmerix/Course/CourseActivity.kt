/*
 * onCreate sets up the view model and its observers, then asks for the course details with the
 * token, user id and course id. Each delivery of details runs showCourse, which draws the Compose
 * parts and chapter rows, puts a locked paid course behind the popup, saves the course on an IO
 * coroutine and fetches progress stats. The Compose parts report clicks through onClick, keyed by
 * compRef. Rating runs from showRatingPrompt or the rate link through showRatingSheet and ends in
 * submitRating, which counts accepted ratings in preferences.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.Course.ui.CourseHeader
import com.valmerix.Course.ui.CourseOptions
import com.valmerix.Course.ui.InfinityAdBanner
import com.valmerix.R
import com.valmerix.activity.BaseActivity
import com.valmerix.activity.DiscussActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.SearchActivity
import com.valmerix.databinding.ActivityCourseBinding
import com.valmerix.databinding.BottomSheetBinding
import com.valmerix.databinding.DialogCourseLockedBinding
import com.valmerix.databinding.BottomSheetCourseFeedbackBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.retrofit2.CommonParams
import com.valmerix.sqlite.CourseContract
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The course detail screen (the "courseId" extra, opened through CourseUtils.openCourse): the
 * header, the user's progress, the chapters, the rating, the course options and the Infinity
 * banner. Each visit keeps the course on the device through the course provider. A paid course the
 * user does not hold opens behind a locked popup.
 */
class CourseActivity : BaseActivity(), ClickCallback {
    /**
     * Passed to each Compose part together with this activity as its ClickCallback.
     */
    lateinit var viewModel: CourseViewModeln
    lateinit var binding: ActivityCourseBinding
    lateinit var activityContext: Context
    /**
     * Set in onCreate; the !! in submitRating relies on onCreate having run.
     */
    var sharedPreferences: SharedPreferences? = null
    /**
     * This course's row in the course provider.
     */
    var courseUri: Uri? = null
    /**
     * The rating that the sheet's submit sends; showRatingMessage sets it before the feedback form
     * opens.
     */
    var rating = 0f
    private lateinit var userCacheManager: UserCacheManager
    /**
     * The locked popup now shown, if any; showLockedPopup checks it to avoid stacking popups, and
     * onDestroy dismisses it.
     */
    private var lockedDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activityContext = this
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        userCacheManager = UserCacheManager(this)
        // A missing extra falls back to "0", which then serves as the id in both the request and
        // the provider URI.
        val courseId = intent.getStringExtra("courseId") ?: "0"
        viewModel = ViewModelProvider(this).get(CourseViewModeln::class.java)
        viewModel.init(this, courseId, intent.getStringExtra("courseName").orEmpty())
        // E.g. id "42" is appended as the last segment of the courses content URI.
        courseUri = Uri.withAppendedPath(CourseContract.CoursesColumns.contentUri, courseId)

        // null opens the sheet on its three rating choices instead of the feedback form.
        binding.tvRateCourse.setOnClickListener { showRatingSheet(null) }
        // The observers are bound to this activity's lifecycle, so results arrive only while it is
        // started.
        viewModel.courseDetails.observe(this) { showCourse(it) }
        viewModel.courseError.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            // A failed load leaves the screen, and the toast stays up after finish.
            finish()
        }
        viewModel.loadCourseDetails(courseParams().toMap(), getString(R.string.something_went_wrong))
    }

    override fun onDestroy() {
        viewModel.courseDetails.removeObservers(this)
        viewModel.courseError.removeObservers(this)
        // Dismissing here keeps the popup's window from outliving the activity.
        lockedDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Builds fresh parameters on each call, reading the current token and user id; the load, the
     * stats and the certificate all use it.
     */
    private fun courseParams(): CommonParams {
        val builder = CommonParams.Builder()
            .add(userCacheManager.getToken(), "token")
            .add(userCacheManager.getUserId(), "userId")
            .add(viewModel.courseId, "courseId")
        return CommonParams(builder)
    }

    /**
     * E.g. price 99 with neither purchased nor unlocked is locked; a null price counts as 0, which
     * never locks.
     */
    private fun isLocked(details: CourseDetailsObject): Boolean =
        (details.course?.price ?: 0f) > 0 && !details.isPurchased && !details.isUnlocked

    /**
     * Draws the course, keeps it on the device, and asks for the user's progress through it.
     */
    private fun showCourse(details: CourseDetailsObject) {
        title = viewModel.courseName
        // Each part gets this activity as its ClickCallback, so its clicks arrive in onClick.
        binding.cvCourseHeader.setContent { CourseHeader(viewModel, details.studentsEnrolledThisWeek, this) }
        binding.cvCourseOptions.setContent { CourseOptions(viewModel, promotion(details), this) }
        binding.cvInfinityBanner.setContent { InfinityAdBanner(viewModel, this) }

        // Each delivery rebuilds the rows, so a second delivery does not repeat chapters.
        binding.llChapters.removeAllViews()
        for (chapter in details.courses.orEmpty()) {
            // With attachToRoot false, addView places the row; the cast needs the item layout's
            // root to be a TextView.
            val row = layoutInflater.inflate(R.layout.item_course_chapter, binding.llChapters, false) as TextView
            row.text = chapter.name
            row.setOnClickListener { openChapter(details, chapter) }
            binding.llChapters.addView(row)
        }
        binding.tvChaptersTitle.visibility = if (details.courses.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvRateCourse.visibility = View.VISIBLE

        // The course is still drawn behind the popup, and openChapter checks the lock again on
        // each tap.
        if (isLocked(details)) {
            showLockedPopup()
        }
        // viewModelScope ties the save to the view model, not to this activity instance.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            CourseSaver(details, this@CourseActivity).save()
        }
        // This coroutine runs on the main thread, so the views can be updated after withContext
        // returns.
        viewModel.viewModelScope.launch {
            try {
                // The fetcher gets a HashMap copy of the parameters.
                withContext(Dispatchers.IO) { CourseStatsFetcher(viewModel, HashMap(courseParams().toMap())).fetch() }
            } catch (e: Exception) {
                // No progress without an answer; the course stays as drawn.
                return@launch
            }
            // The stats are read from the view model after the fetch; if there are none, the
            // progress line stays hidden.
            val stats = viewModel.courseStats.value ?: return@launch
            // E.g. 3 watched of 10 and 1 attempted of 4 fill the four placeholders in that order.
            binding.tvCourseProgress.text = getString(
                R.string.course_stats_text, stats.watched(), stats.totalWatchable(), stats.attempted(), stats.totalTestable()
            )
            binding.tvCourseProgress.visibility = View.VISIBLE
            CourseStatsUpdater(this@CourseActivity).update(stats)
            // A user rating of 0f counts as not rated, so the prompt is not shown again for a
            // course the user has already rated.
            if (viewModel.courseCompleted.value && details.userRating == 0f) {
                showRatingPrompt()
            }
        }
    }

    /**
     * The promotion for a course without a price: add-ons once bought, study groups once unlocked
     * with Infinity, otherwise unlocking the whole course.
     */
    private fun promotion(details: CourseDetailsObject): Int = when {
        // isPurchased is tested first, so a course that is both purchased and unlocked gets 1; a
        // course that is neither gets 2.
        details.isPurchased -> 1
        details.isUnlocked -> 3
        else -> 2
    }

    private fun openChapter(details: CourseDetailsObject, chapter: Course) {
        // The lock is checked again here, so a tap on a row behind the popup shows the popup
        // instead of the chapter.
        if (isLocked(details)) {
            showLockedPopup()
            return
        }
        // The chapter's own id becomes the courseId extra of SubCourseActivity.
        startActivity(
            Intent(this, SubCourseActivity::class.java)
                .putExtra("courseId", chapter.id.toString())
                .putExtra("courseName", chapter.name)
        )
    }

    /**
     * The half-screen popup of a locked course: unlocking opens the payment screen; going back or
     * cancelling leaves the course.
     */
    private fun showLockedPopup() {
        // Returns early while a popup is showing, so repeated triggers never stack sheets.
        if (lockedDialog?.isShowing == true) {
            return
        }
        val dialog = BottomSheetDialog(this)
        val locked = DialogCourseLockedBinding.inflate(layoutInflater)
        dialog.setContentView(locked.root)
        locked.tvUnlock.setOnClickListener(ClickDispatchListener(this, 0))
        dialog.setOnKeyListener(CourseBackKeyListener(this))
        dialog.setOnCancelListener(CourseCancelListener(this))
        dialog.show()
        // The dialog is stored after show, so the guard above and onDestroy can find it.
        lockedDialog = dialog
    }

    private fun openPayment(source: String) {
        // The payment source is recorded before the payment screen starts.
        CommonUtil.setPaymentSource(this, source)
        val bundle = Bundle()
        bundle.putString("courseId", viewModel.courseId)
        bundle.putString("source", source)
        // Defaults apply until the details or the Infinity flag are known: bundleId 0 and
        // isInfinity true.
        bundle.putInt("bundleId", viewModel.courseDetails.value?.course?.bundleId ?: 0)
        bundle.putBoolean("isInfinity", viewModel.isInfinity.value ?: true)
        bundle.putString("catId", viewModel.catId)
        bundle.putString("catName", viewModel.catName)
        startActivity(Intent(this, PaymentBaseActivity::class.java).putExtras(bundle))
    }

    /**
     * The clicks of the header, the options and the banner.
     */
    override fun onClick(index: Int, compRef: String) {
        // E.g. compRef "tvShareCourse" logs CourseScr_tvShareCourse_click; every compRef is
        // logged, even one that no branch handles.
        viewModel.firebaseAnalytics.logEvent("CourseScr_${compRef}_click", null)
        when (compRef) {
            "pricingPlan", "InfinityAd", "BuyAddOnsCourse", "UnlockEntireCourse" -> openPayment("Course Screen")
            "tvViewMore" -> viewModel._isExpanded.value = true
            "tvShareCourse" -> {
                val send = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_course_text, viewModel.courseName))
                // The chooser is shown every time, even when only one app could take the text.
                startActivity(Intent.createChooser(send, getString(R.string.share_course_with_friends)))
            }
            "tvCourseReminder" -> showReminderDays()
            "tvSearchCourse" -> startActivity(Intent(this, SearchActivity::class.java).putExtra("courseId", viewModel.courseId))
            "tvrelatedForum", "JoinStudyGroups" -> startActivity(Intent(this, DiscussActivity::class.java))
            "tvCreateDynamic" -> startActivity(Intent(this, com.valmerix.activity.PracticeReviseActivity::class.java).putExtra("courseId", viewModel.courseId))
            "tvAbtTheCourse" -> AlertDialog.Builder(this)
                .setTitle(R.string.about_this_course)
                .setMessage(viewModel.courseDetails.value?.course?.description.orEmpty())
                .setPositiveButton(R.string.ok, null)
                .show()
            "tvGetCertificat" -> Toast.makeText(this, R.string.certificate_complete_first, Toast.LENGTH_SHORT).show()
            "tvDownloadCertificat" -> viewModel.viewModelScope.launch {
                // Runs on the main thread, and the link it gets goes to openCertificate.
                certificateLink({ link -> openCertificate(link) }, viewModel, HashMap(courseParams().toMap()))
            }
        }
    }

    private fun openCertificate(link: String) {
        // An empty link shows the error toast instead of opening a page.
        if (link.isEmpty()) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        } else {
            startActivity(Intent(this, LoadUrlActivity::class.java).putExtra("url", link))
        }
    }

    /**
     * The rating sheet: the three choices, or with message the feedback form under it.
     */
    private fun showRatingSheet(message: String?) {
        // Each call makes a new sheet and binding; nothing is kept between sheets.
        val sheet = BottomSheetDialog(this)
        val feedback = BottomSheetCourseFeedbackBinding.inflate(layoutInflater)
        sheet.setContentView(feedback.root)
        feedback.rgRating.setOnCheckedChangeListener(RatingSelectionListener(this, feedback, sheet))
        feedback.tvSubmitFeedback.setOnClickListener {
            // The rating field is read at the tap, so the latest choice is sent, and the feedback
            // is trimmed.
            submitRating(feedback.etFeedback.text.toString().trim(), rating)
            sheet.dismiss()
        }
        // A message switches the sheet to the feedback form, using the message as the title and
        // hiding the choices.
        if (message != null) {
            feedback.tvTitle.text = message
            feedback.llRating.visibility = View.GONE
            feedback.llFeedback.visibility = View.VISIBLE
        }
        sheet.show()
    }

    /**
     * Asks for the feedback behind the given rating, with msg as the question.
     */
    fun showRatingMessage(msg: String, rating: Float) {
        // Set first, so the sheet's submit sends this rating.
        this.rating = rating
        showRatingSheet(msg)
    }

    /**
     * Once the course is complete and not yet rated: a top rating right away, or the feedback form.
     */
    private fun showRatingPrompt() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.course_rating_prompt, viewModel.courseName))
            .setPositiveButton(R.string.course_loved_it) { _, _ ->
                CourseRatingCallback(this).onRatingMessage(getString(R.string.course_loved_it))
            }
            .setNeutralButton(R.string.course_it_was_okay) { _, _ ->
                CourseMessageListener(this).showMessage(getString(R.string.course_rating_tell_us_more))
            }
            .show()
    }

    /**
     * Sends the rating with the feedback; each rating the server takes is counted under
     * "rating_count".
     */
    fun submitRating(feedback: String, rating: Float) {
        val params = CommonParams.Builder()
            .add(userCacheManager.getToken(), "token")
            .add(userCacheManager.getUserId(), "userId")
            .add(viewModel.courseId, "courseId")
            .add(rating, "rating")
            .add(feedback, "feedback")
        viewModel.rateCourse(CommonParams(params).toMap(), getString(R.string.something_went_wrong)) { rated, message ->
            if (rated) {
                // The count grows only when rated is true; the toast shows the message either way.
                val preferences = sharedPreferences!!
                // E.g. a stored 2 becomes 3, and a missing count starts from 0 and becomes 1.
                preferences.edit().putInt("rating_count", preferences.getInt("rating_count", 0) + 1).apply()
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Asks the user to review the app in the store.
         */
        fun showAppReview(activity: Activity) {
            CommonUtil.openRateApp(activity)
        }
    }

    /**
     * The course reminder's days sheet: every day, or the days ticked one by one.
     */
    private fun showReminderDays() {
        val days = BottomSheetBinding.inflate(layoutInflater)
        // The values 1 to 7 follow java.util.Calendar's day numbers, Sunday 1 to Saturday 7, so
        // every day starts chosen.
        val calendarDays = hashSetOf(1, 2, 3, 4, 5, 6, 7)
        days.allDaysCheck.isChecked = true
        // These listeners share the binding and the one set, so each tick works on the same set of
        // days.
        days.day2Check.setOnClickListener(MultiActionClickListener(0, days, calendarDays))
        days.day3Check.setOnClickListener(ShareActionClickListener(0, days, calendarDays))
        days.day4Check.setOnClickListener(CourseDialogClickListener(0, days, calendarDays))
        days.day5Check.setOnClickListener(com.android.wonderslate.appinapp.views.DispatchingClickListener(1, days, calendarDays))
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(days.root)
        sheet.show()
    }
}
