/*
 * Handles the CreateWebUrl reply for TestInstructionsActivity. On success it hides the loader, and
 * a non-empty url is stored in activity.text, which is then either shared or copied into
 * activity.helper.text, depending on action. An empty url, or a failure, shows a long
 * something-went-wrong toast.
 */
package com.valmerix.activity

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import com.valmerix.StringRes
import com.valmerix.customViews.LoaderHelper
import com.valmerix.datamodels.ApplyCourseResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class CreateWebUrlResolver(
    private val activity: TestInstructionsActivity,
    context: Activity?,
    simpleMessage: String?,
    private val action: Int
) : ResponseResolver<ApplyCourseResponse>(
    context, false,
    true,
    "CreateWebUrl",
    simpleMessage
) {
    override fun success(response: ApplyCourseResponse) {
        LoaderHelper.hideLoader()
        if (!TextUtils.isEmpty(response.url)) {
            activity.text = response.url
            // Only 1 shares; any other value, such as 0 or 2, copies the url into the helper.
            if (action == 1) {
                TestInstructionsActivity.shareWebUrl(activity)
            } else {
                activity.helper.text = activity.text
            }
        } else {
            Toast.makeText(activity, StringRes.something_went_wrong, Toast.LENGTH_LONG).show()
        }
    }

    override fun failure(error: APIError) {
        Toast.makeText(activity, StringRes.something_went_wrong, Toast.LENGTH_LONG).show()
    }
}
