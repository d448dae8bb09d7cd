package com.valmerix.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.MultiActionClickListener
import com.valmerix.R
import com.valmerix.adapter.OptionListAdapter
import com.valmerix.adapter.RadioSelectionAdapter
import com.valmerix.callback.AnswerCallback
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CourseUtils
import com.valmerix.util.UserCacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse

// The categories named by the "catIds" and "catNames" extras (comma separated), one to choose; the chosen one's courses show below.
class CategoryCourseActivity : BaseActivity() {
    class CategoryResolver(val activity: CategoryCourseActivity)

    lateinit var rvCourses: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_course)
        findViewById<TextView>(R.id.screenTitle).setText(R.string.explore_courses)
        rvCourses = findViewById(R.id.rvCategoryCourseList)
        rvCourses.layoutManager = LinearLayoutManager(this)
        val ids = intent.getStringExtra("catIds").orEmpty().split(",")
        val names = intent.getStringExtra("catNames").orEmpty().split(",")
        val categories = findViewById<RecyclerView>(R.id.rvCategoryList)
        categories.layoutManager = LinearLayoutManager(this)
        categories.adapter = RadioSelectionAdapter(ids.mapIndexed { i, id -> names.getOrElse(i) { id } }, AnswerCallback { position, view ->
            MultiActionClickListener(1, CategoryResolver(this), ids[position]).onClick(view)
        })
    }

    /**
     * Lists the courses of the category with that id; each opens its course screen.
     */
    fun onCategorySelected(catId: String) {
        val params = CommonParams(CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
            .add(UserCacheManager(this).getToken(), "token").add(catId, "CategoryIds")).toMap()
        lifecycleScope.launch {
            val courses = withContext(Dispatchers.IO) {
                runCatching { RestClient.getApi().getCategoryCourses(params).awaitResponse().body() }.getOrNull()
            } ?: return@launch
            rvCourses.adapter = OptionListAdapter(courses.map { it.name }, AnswerCallback { position, _ ->
                CourseUtils.openCourse(this@CategoryCourseActivity, courses[position].id.toString())
            })
        }
    }
}
