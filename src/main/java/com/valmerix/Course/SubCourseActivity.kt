/*
 * onCreate reads the chapter's extras into the view model and loads the set of announced chapters
 * and the recent course ids. It then registers observers and requests the course. Each
 * courseDetails value goes to showChapter, which either hands the screen to FallbackCourseHandler
 * or rebuilds the rows, fragments, tabs and progress. A progress value goes to
 * ChapterCompleteNotifier. A courseError shows a toast and finishes the screen. A content screen
 * that returns goes through onNewIntent to AttemptedTestTask.
 */
package com.valmerix.Course

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmerix.R
import com.valmerix.activity.BaseActivity
import com.valmerix.databinding.ActivitySubCourseBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseContent
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.retrofit2.CommonParams
import com.valmerix.sqlite.DatabaseContract
import com.valmerix.util.CourseUtils
import com.valmerix.util.UserCacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

/**
 * The chapter screen (the "courseId" and "courseName" extras of a chapter, opened from the course
 * screen): the chapter's sub-chapters and contents, the share of them the user has done, and the
 * chapter-complete notification when that reaches 100%. Opening a content keeps the chapter on
 * the device and its id at the head of the recent courses (three at most); coming back with
 * "ViewedContentID" or "AttemptedTestID" marks that content. A chapter the server no longer offers
 * hands over to its fallback course.
 */
class SubCourseActivity : BaseActivity() {
    lateinit var viewModel: CourseViewModeln
    lateinit var binding: ActivitySubCourseBinding
    lateinit var activityContext: Context
    /**
     * This reads activityContext, which is only set in onCreate, so it throws if used before then.
     */
    val context: Context get() = activityContext
    /**
     * The plan the chapter belongs to (the "bundleId" extra), handed to the plans screen.
     */
    var bundleId = 0
    var subCourseList = ArrayList<Course>()
    var contentList = ArrayList<CourseContent>()
    /**
     * The ids of the courses the user opened contents of, the latest first.
     */
    val recentCourseIds = ArrayList<String>()
    /**
     * The ids of the chapters whose completion was already announced.
     */
    var completedChapters: HashSet<String>? = null
    /**
     * The TypeToken keeps the generic type, so Gson builds a HashSet of strings.
     * ChapterCompleteNotifier receives the same type.
     */
    private val hashType: Type = object : TypeToken<HashSet<String>>() {}.type
    private lateinit var userCacheManager: UserCacheManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activityContext = this
        userCacheManager = UserCacheManager(this)
        // The provider is scoped to this activity, so each sub-chapter screen gets its own view
        // model.
        viewModel = ViewModelProvider(this).get(CourseViewModeln::class.java)
        bundleId = intent.getIntExtra("bundleId", 0)
        // A missing id becomes "0" and a missing name becomes "".
        viewModel.init(this, intent.getStringExtra("courseId") ?: "0", intent.getStringExtra("courseName").orEmpty())
        title = viewModel.courseName
        binding.tvChapterName.text = viewModel.courseName
        findViewById<View>(R.id.tvDynamicTestAd).setOnClickListener(CourseSwitchClickListener(this, 0))
        findViewById<View>(R.id.tvChapterTests).setOnClickListener {
            startActivity(Intent(this, com.valmerix.activity.TestCourseActivity::class.java)
                .putExtra("courseId", viewModel.courseId).putExtra("courseName", viewModel.courseName))
        }
        // A stored value such as ["12","40"] becomes the set {"12", "40"}. With nothing stored,
        // the set starts empty.
        completedChapters = viewModel.defaultPreferences.getString("uniqueCompleteChapters", null)
            ?.let { Gson().fromJson<HashSet<String>>(it, hashType) } ?: HashSet()
        loadRecentCourseIds()

        viewModel.courseDetails.observe(this) { showChapter(it) }
        viewModel.progress.observe(this, ChapterCompleteNotifier(this, hashType)::invoke)
        viewModel.courseError.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            finish()
        }
        // Each add takes the value first and its key second.
        val params = CommonParams.Builder()
            .add(userCacheManager.getToken(), "token")
            .add(userCacheManager.getUserId(), "userId")
            .add(viewModel.courseId, "courseId")
        viewModel.loadCourseDetails(CommonParams(params).toMap(), getString(R.string.something_went_wrong))
    }

    override fun onDestroy() {
        viewModel.courseDetails.removeObservers(this)
        viewModel.progress.removeObservers(this)
        viewModel.courseError.removeObservers(this)
        super.onDestroy()
    }

    /**
     * A content screen hands back here with the content it showed or the test that was attempted.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes a later getIntent return these extras rather than the ones that launched
        // the screen.
        setIntent(intent)
        // The task runs in viewModelScope, on the main dispatcher.
        viewModel.viewModelScope.launch { AttemptedTestTask(this@SubCourseActivity, intent).run() }
    }

    private fun loadRecentCourseIds() {
        // The "courseId_list" row keeps the recent course ids as a JSON array of strings in its
        // list_data column.
        val uri = Uri.withAppendedPath(DatabaseContract.ListEntry.CONTENT_URI, "courseId_list")
        contentResolver.query(uri, arrayOf("list_data"), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val type = object : TypeToken<ArrayList<String>>() {}.type
                recentCourseIds.addAll(Gson().fromJson<ArrayList<String>>(cursor.getString(0), type))
            }
        }
    }

    private fun showChapter(details: CourseDetailsObject) {
        val fallbackCourseId = details.fallbackCourseId
        // Once a fallback id is present, nothing of this chapter is drawn.
        if (!fallbackCourseId.isNullOrEmpty()) {
            viewModel.viewModelScope.launch { FallbackCourseHandler(this@SubCourseActivity).handle(fallbackCourseId) }
            return
        }
        title = viewModel.courseName
        binding.tvChapterName.text = viewModel.courseName
        // A null list becomes empty, so the loops and the progress step also work for a chapter
        // that has no sub-chapters or contents.
        subCourseList = details.courses ?: ArrayList()
        contentList = details.contents ?: ArrayList()

        // showChapter runs again for every courseDetails value, so the old rows are removed first
        // to avoid drawing them twice.
        binding.llSubCourses.removeAllViews()
        for (subCourse in subCourseList) {
            // Inflating against the parent without attaching it applies the parent's layout
            // params. addView attaches the row afterwards.
            val row = layoutInflater.inflate(R.layout.item_course_chapter, binding.llSubCourses, false) as TextView
            row.text = subCourse.name
            row.setOnClickListener {
                startActivity(
                    Intent(this, SubCourseActivity::class.java)
                        .putExtra("courseId", subCourse.id.toString())
                        .putExtra("courseName", subCourse.name)
                )
            }
            binding.llSubCourses.addView(row)
        }
        binding.llContents.removeAllViews()
        for (content in contentList) {
            val row = layoutInflater.inflate(R.layout.item_course_chapter, binding.llContents, false) as TextView
            // Finished contents get a check mark in front of their title.
            row.text = if (content.isDone) "\u2713 " + content.title else content.title
            row.setOnClickListener { openContent(content) }
            binding.llContents.addView(row)
        }
        showVideos()
        showTabs()
        // An empty list hides the progress text and leaves progress unset, which also avoids
        // dividing by zero.
        if (contentList.isEmpty()) {
            binding.tvChapterProgress.visibility = View.GONE
        } else {
            // The count is multiplied before dividing, so the percent is rounded down rather than
            // lost. For example, 2 of 3 done gives 200 / 3 = 66, whereas 2 / 3 * 100 would give 0.
            val done = contentList.count { it.isDone } * 100 / contentList.size
            binding.tvChapterProgress.text = getString(R.string.chapter_progress_text, done)
            binding.tvChapterProgress.visibility = View.VISIBLE
            // progress is set after the screen is drawn, and its observer,
            // ChapterCompleteNotifier, decides whether to announce the chapter.
            viewModel.progress.value = done
        }
    }

    /**
     * Keeps the chapter and the recent courses, then opens the test, or the document or video.
     */
    private fun openContent(content: CourseContent) {
        viewModel.viewModelScope.launch {
            // withContext suspends the launch until onContentClick has finished on IO, so the next
            // screen opens only after it.
            withContext(Dispatchers.IO) { onContentClick() }
            if (content.isTest) {
                showTestSheet(content)
            } else {
                startActivity(Intent(this@SubCourseActivity, LoadUrlActivity::class.java).putExtra("url", content.url))
            }
        }
    }

    /**
     * A test opens from a sheet: practise it (each answer checked on its page; DialogActionClickListener,
     * action 0) or take it.
     */
    private fun showTestSheet(content: CourseContent) {
        val sheet = com.google.android.material.bottomsheet.BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.sheet_test_practice, null, false)
        view.findViewById<TextView>(R.id.tvTestSheetName)!!.text = content.title
        // The practice intent is the test intent with isPractice set to true.
        val practice = CourseUtils.testIntent(this, content.testId, content.title, viewModel.courseId)
            .putExtra("isPractice", true)
        view.findViewById<View>(R.id.tvPracticeTest)!!.setOnClickListener(DialogActionClickListener(0, this, practice, sheet))
        view.findViewById<View>(R.id.tvTakeTest)!!.setOnClickListener {
            sheet.dismiss()
            // The whole content list goes along as JSON, together with this content's position.
            // indexOf finds the first entry equal to it.
            CourseUtils.openTestFromList(this, content.testId, content.title, viewModel.courseId, Gson().toJson(contentList), contentList.indexOf(content), 3, viewModel.courseId)
        }
        // Without a plan the sheet also offers one.
        if (!userCacheManager.isSubscribed()) {
            val upgrade = view.findViewById<View>(R.id.tvTestSheetUpgrade)!!
            upgrade.visibility = View.VISIBLE
            upgrade.setOnClickListener(CourseDialogClickListener(1, this, sheet))
        }
        sheet.setContentView(view)
        sheet.show()
    }

    /**
     * The chapter's videos, with their viewed filters, below its contents.
     */
    private fun showVideos() {
        // Fragments from an earlier showChapter are removed so a redraw doesn't add a second one
        // to each container.
        for (old in supportFragmentManager.fragments.filter { it is com.valmerix.fragment.VideoFragment || it is com.valmerix.fragment.DocumentFragment }) {
            supportFragmentManager.beginTransaction().remove(old).commit()
        }
        // Videos are non-test contents whose contentType is "v" and documents are those with
        // "doc", both matched in any case.
        val videos = ArrayList(contentList.filter { !it.isTest && "v".equals(it.contentType, ignoreCase = true) })
        // A fragment is added only when its list has items, which leaves the container empty.
        // showTabs reads an empty container as no tab.
        if (videos.isNotEmpty()) {
            supportFragmentManager.beginTransaction()
                .add(R.id.videoContainer, com.valmerix.fragment.VideoFragment.newInstance(videos)).commit()
        }
        val documents = ArrayList(contentList.filter { !it.isTest && "doc".equals(it.contentType, ignoreCase = true) })
        if (documents.isNotEmpty()) {
            supportFragmentManager.beginTransaction()
                .add(R.id.documentContainer, com.valmerix.fragment.DocumentFragment.newInstance(documents)).commit()
        }
    }

    // The chapter's videos and documents as tabbed pages, each tab titled by MultiCallbackAdapter.
    private fun showTabs() {
        val titles = ArrayList<String>()
        val pages = ArrayList<View>()
        // Each container is paired with its tab title, and only containers that hold a child give
        // a page. This keeps titles and pages the same length and in the same order. For example,
        // a chapter with only documents gets one tab.
        for ((container, title) in listOf(R.id.videoContainer to R.string.course_tab_videos, R.id.documentContainer to R.string.course_tab_documents)) {
            findViewById<android.view.ViewGroup>(container).getChildAt(0)?.let { titles.add(getString(title)); pages.add(it) }
        }
        val adapter = CourseTabAdapter(titles, pages)
        val pager = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.coursePager)
        pager.adapter = adapter
        val bar = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.courseTabs)
        val tabs = com.valmerix.databinding.TabsBinding(bar, bar.findViewById(R.id.tabLayout)!!)
        // attach needs the pager to have an adapter already, which is why pager.adapter is set
        // first.
        com.google.android.material.tabs.TabLayoutMediator(tabs.tabLayout, pager, MultiCallbackAdapter(adapter, 0)).attach()
    }
}
