/*
 * A suspend block that a coroutine launcher runs. It waits for the created-courses request and
 * writes the body to the view model only when the answer succeeds with a body. Error codes are
 * dropped, and a network IOException is only printed.
 */
package com.valmerix.viewholderk

import com.valmerix.retrofit2.RestClient
import com.valmerix.viewmodels.NewCompProfileViewModel
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import retrofit2.awaitResponse

/**
 * Asks the server for the courses the user created and hands them to the view model; without an
 * answer the list is left as it was.
 */
class CreatedCoursesFetch(
    private val viewModel: NewCompProfileViewModel,
    private val params: Map<String, String>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = RestClient.getApi().getCreatedCourses(params).awaitResponse()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // This assignment is LiveData.setValue, so the block must run on a main-thread
                // dispatcher.
                viewModel.createdCourses.value = body
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
