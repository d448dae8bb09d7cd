/*
 * Sends the category id, with the cached token and key, to the category courses fetch, launched in
 * the view model's scope so it outlives activity recreation and stops when that model is cleared.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.CategoryCoursesFetch
import kotlinx.coroutines.launch

fun NewCompProfileActivity.CategoryCoursesCoroutine(categoryId: Int) {
    val builder = CommonParams.Builder()
    builder.add(userCacheManager.getToken(), "token")
    builder.add("YOUR_API_KEY", "apiKey")
    builder.add(categoryId, "CategoryIds")
    val params = CommonParams(builder)
    viewModel.viewModelScope.launch(block = CategoryCoursesFetch(viewModel, params.map, null))
}
