/*
 * Calls the repository's certificate download request with the given parameters and returns the
 * response body, or null when no response comes back.
 */
package com.valmerix.Course

import com.valmerix.retrofit2.CommonResponse
import java.util.HashMap
import java.util.Objects

class CertificateFetchCoroutine(
    val viewModel: CourseViewModeln,
    val params: HashMap<String, String>
) {

    suspend fun certificateLink(): CommonResponse? {
        val response = viewModel.mainRepository.getCertificateDownloadLink(params)
        val body = response?.body()
        Objects.toString(body)
        return body
    }
}
