/*
 * Holds a course screen's state and keeps it across configuration changes. init runs once per
 * instance and must come before anything that reads defaultPreferences or firebaseAnalytics.
 * loadCourseDetails fetches the course on the IO dispatcher and then publishes it on the main
 * thread through LiveData. rateCourse reports through a callback instead. Both requests use
 * errorMessage to turn a failure into text. saveCourseDetails writes the loaded course to the
 * course provider, updating the row if it exists and inserting it if not.
 */
package com.valmerix.Course

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.CourseStats
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.sqlite.CourseContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.text.NumberFormat
import java.util.Locale

/**
 * The state of a course screen (the course detail screen and the chapter screen): the course from
 * the server, the user's standing in it and progress through it, and what the Compose parts show.
 */
class CourseViewModeln : ViewModel() {
    val mainRepository = MainRepository()
    /**
     * Both lateinit fields are set only in init, so reading them before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var defaultPreferences: SharedPreferences
    var courseId: String? = null
    var courseName: String = ""
    var catId: String? = null
    var catName: String? = null

    val courseDetails = MutableLiveData<CourseDetailsObject>()
    /**
     * Why the course could not be loaded (the server's message, or the general one).
     */
    val courseError = MutableLiveData<String>()
    val courseStats = MutableStateFlow<CourseStats?>(null)
    val courseCompleted = MutableStateFlow(false)
    val _isPurchased = MutableLiveData<Boolean>()
    val _isUnlocked = MutableLiveData<Boolean>()
    /**
     * True when the user holds the course, bought or unlocked with Infinity.
     */
    val _isPaid = MutableLiveData<Boolean>()
    val _isExpanded = MutableLiveData<Boolean>().apply { value = false }
    val isInfinity = MutableLiveData<Boolean>()
    val isEnrolled = MutableLiveData<Boolean>()
    val contentUpdated = MutableLiveData<Boolean>()
    /**
     * The share of the chapter's contents the user has done, in percent.
     */
    val progress = MutableLiveData<Int>()
    var viewedContentId: Long = -1
    var attemptedTestId: String? = null
    var courseSubtitle: String = ""
    var courseIcon: String = ""
    /**
     * The course's exam category, named in the study group option and the Infinity banner.
     */
    var CourseFolderEnable: String = ""
    val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale("en", "IN"))

    fun init(context: Context, courseId: String?, courseName: String) {
        // A ViewModel outlives a recreated activity, so a second init call returns at once and
        // keeps the first courseId, courseName and preferences.
        if (this::defaultPreferences.isInitialized) {
            return
        }
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        this.courseId = courseId
        this.courseName = courseName
        // If nothing is stored, catId becomes "0" and catName becomes "".
        catId = defaultPreferences.getString("catId", "0")
        catName = defaultPreferences.getString("catName", "")
    }

    /**
     * Asks the server for the course; the answer goes to courseDetails, or its message to
     * courseError.
     */
    fun loadCourseDetails(params: Map<String, String>, generalError: String) {
        viewModelScope.launch {
            // Only the request runs on IO. The rest of the coroutine is back on viewModelScope's
            // main dispatcher, where setting LiveData.value is allowed.
            val response = withContext(Dispatchers.IO) { mainRepository.getCourseDetails(params) }
            val details = response?.body()
            // Both a null response (no answer at all) and a response without a body (an error
            // status) end up as the courseError message.
            if (details == null) {
                courseError.value = errorMessage(response, generalError)
                return@launch
            }
            val course = details.course
            if (course != null) {
                // If the server sends no name, the name from the intent is kept.
                courseName = course.name ?: courseName
                courseSubtitle = course.name.orEmpty()
                courseIcon = course.courseIcon.orEmpty()
                // The course's own category name wins, and the stored catName is only the
                // fallback.
                CourseFolderEnable = course.catName ?: catName.orEmpty()
            }
            _isPurchased.value = details.isPurchased
            _isUnlocked.value = details.isUnlocked
            // For example, isPurchased false with isUnlocked true still makes _isPaid true.
            _isPaid.value = details.isPurchased || details.isUnlocked
            isInfinity.value = details.isInfinity
            isEnrolled.value = details.isEnrolled
            // courseDetails is set last, so its observers already see the updated flags.
            courseDetails.value = details
        }
    }

    /**
     * Sends the user's rating of the course; onAnswer gets the server's message, or the reason
     * it was refused (the general message when the server could not be reached).
     */
    fun rateCourse(params: Map<String, String>, generalError: String, onAnswer: (Boolean, String) -> Unit) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) { mainRepository.rateCourse(params) }
            // The body is null when the server answers with an error status. In that case
            // errorMessage explains the refusal.
            val body: CommonResponse? = response?.body()
            if (body != null) {
                onAnswer(true, body.message.orEmpty())
            } else {
                onAnswer(false, errorMessage(response, generalError))
            }
        }
    }

    /**
     * With no response at all, the general message is used. Otherwise the message parsed from the
     * error body is used, and the general message only if that has none.
     */
    private fun errorMessage(response: Response<*>?, generalError: String): String =
        if (response == null) generalError else ResponseResolver.parseError(response).message ?: generalError

    fun saveCourseDetails(contentResolver: ContentResolver) {
        // This does nothing until loadCourseDetails has put a value in courseDetails, or when
        // courseId is null.
        saveCourseDetails(courseDetails.value, contentResolver, courseId)
    }

    /**
     * Keeps the course on the device (the course provider's row for its id), for offline use.
     */
    fun saveCourseDetails(details: CourseDetailsObject?, contentResolver: ContentResolver, courseId: String?) {
        if (details == null || courseId == null) {
            return
        }
        val values = ContentValues()
        values.put("course_id", courseId)
        // The whole details object is stored as one JSON string, so the saved row can hold a
        // complete course.
        values.put("course_string", Gson().toJson(details))
        val uri = Uri.withAppendedPath(CourseContract.CoursesColumns.contentUri, courseId)
        // The update goes to the id's row first. If it changes no rows, the course is not stored
        // yet and is inserted. For example, the first save inserts and later saves update, which
        // keeps one row per course id.
        if (contentResolver.update(uri, values, null, null) == 0) {
            contentResolver.insert(CourseContract.CoursesColumns.contentUri, values)
        }
    }
}
