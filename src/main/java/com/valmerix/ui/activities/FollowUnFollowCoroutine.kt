/*
 * Passes the activity's userId under the PeopleUserId key, with token and key, to the
 * follow-unfollow fetch launched as a coroutine in the view model's scope.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.FollowUnFollowFetch
import kotlinx.coroutines.launch

fun NewCompProfileActivity.FollowUnFollowCoroutine(){
    val builder = CommonParams.Builder()
    builder.add("YOUR_API_KEY", "apiKey")
    builder.add(userCacheManager.getToken(), "token")
    builder.add(userId, "PeopleUserId")
    val params = CommonParams(builder)
    viewModel.viewModelScope.launch(block = FollowUnFollowFetch(viewModel, params.map, null))
}
