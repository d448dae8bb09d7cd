/*
 * Sends the activity's userId, token and key to the created courses fetch, launched as a coroutine
 * in the view model's scope.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import com.valmerix.viewholderk.CreatedCoursesFetch
import kotlinx.coroutines.launch

fun NewCompProfileActivity.CreatedCoursesCoroutine() {
    val builder = CommonParams.Builder()
    builder.add(userId, "UserId")
    // Reads the token through a new UserCacheManager built on this activity, not through the
    // activity's userCacheManager field that the other requests use.
    builder.add(UserCacheManager(this@CreatedCoursesCoroutine).getToken(), "token")
    builder.add("YOUR_API_KEY", "apiKey")
    val params = CommonParams(builder)
    viewModel.viewModelScope.launch(block = CreatedCoursesFetch(viewModel, params.map, null))
}
