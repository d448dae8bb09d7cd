package com.valmerix.Course

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

/**
 * Fetches the certificate download link off the main thread and passes it (or "") to [view].
 */
suspend fun certificateLink(view: (s: String) -> Unit, viewModel: CourseViewModeln, params: HashMap<String, String>) {
    // The network call runs on the IO dispatcher. view is then called back in the caller's
    // context.
    val response = withContext(Dispatchers.IO) {
        CertificateFetchCoroutine(viewModel, params).certificateLink()
    }
    val link = response?.message
    // A null response or message gives view an empty string, never null.
    view(link ?: "")
}
