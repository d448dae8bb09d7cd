/*
 * A suspend block that a coroutine launcher runs. It waits for the follow request and writes
 * either the FollowResponse or an error message to the view model. Only IOException is caught.
 */
package com.valmerix.viewholderk

import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.viewmodels.NewCompProfileViewModel
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import retrofit2.awaitResponse

/**
 * Asks the server to follow the user, or to unfollow one already followed, and hands the outcome
 * to the view model.
 */
class FollowUnFollowFetch(
    private val viewModel: NewCompProfileViewModel,
    private val params: Map<String, String>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = RestClient.getApi().followUnfollowUser(params).awaitResponse()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                viewModel.followResult.value = body
            } else {
                // For an error code or an empty body, the message is parsed from the response.
                viewModel.followError.value = ResponseResolver.parseError(response).message
            }
        } catch (e: IOException) {
            // Posting null still wakes observers of followError, which can tell this case apart
            // from a refusal.
            viewModel.followError.value = null
        }
    }
}
