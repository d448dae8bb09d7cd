/*
 * Ties the ResponseResolver base to an ApplyCourseResponse result under the request label
 * "AddFeedback", passing the context and message string straight through.
 */
package com.valmerix.activity

import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.ApplyCourseResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class AddFeedbackResolver(context: FragmentActivity?, string: String?) :
    ResponseResolver<ApplyCourseResponse>(context, "AddFeedback", string) {
    override fun success(body: ApplyCourseResponse) {

    }

    override fun failure(error: APIError) {

    }
}
