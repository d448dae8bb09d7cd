/*
 * Sends the activity's userId with the cached token and key to the common counts fetch, launched
 * in the view model's scope rather than tied to the activity's lifecycle.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.CommonCountsFetch
import kotlinx.coroutines.launch

fun NewCompProfileActivity.CommonCountsCoroutine() {
       val builder = CommonParams.Builder()
       builder.add(userId, "UserId")
       builder.add(userCacheManager.getToken(), "token")
       builder.add("YOUR_API_KEY", "apiKey")
       val params = CommonParams(builder)
       viewModel.viewModelScope.launch(block = CommonCountsFetch(viewModel, params.map, null))
}
