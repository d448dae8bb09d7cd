/*
 * A suspend block that a coroutine launcher runs. It waits for the profile-counts request and then
 * writes either the counts or an error to the view model. Only IOException is caught.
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
 * Asks the server for a user's profile counts and hands them, or why they could not be had, to
 * the view model.
 */
class CommonCountsFetch(
    private val viewModel: NewCompProfileViewModel,
    private val params: Map<String, String>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = RestClient.getApi().getCommonCounts(params).awaitResponse()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                viewModel.counts.value = body
            } else {
                // For an error code or an empty body, the message is parsed from the response.
                viewModel.countsError.value = ResponseResolver.parseError(response).message
            }
        } catch (e: IOException) {
            // The null value still notifies observers, because LiveData dispatches every value it
            // is set to.
            viewModel.countsError.value = null
        }
    }
}
