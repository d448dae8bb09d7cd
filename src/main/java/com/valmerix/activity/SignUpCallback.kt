/*
 * Bridges the sign-up request to NewSignUpActivity. Success logs SignupScr_success and passes the
 * returned profile to signIn. Failure re-enables btnSignUp and shows a CommonDialog with a single
 * okay button.
 */
package com.valmerix.activity

import android.content.Context
import com.valmerix.R
import com.valmerix.commondialog.CommonDialog
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * The server's answer to a sign-up: the new user is signed in, or the server's reason is shown
 * and the button works again.
 */
class SignUpCallback(
    val activity: NewSignUpActivity,
    context: Context,
    params: String,
    val name: String,
    val email: String
) : ResponseResolver<UserProfile>(context, "SignUp", params) {
    override fun success(body: UserProfile) {
        activity.analytics.logEvent("SignupScr_success", null)
        activity.signIn(body)
    }

    override fun failure(error: APIError) {
        // binding!! throws if the screen's binding is already null; the button is re-enabled
        // first, so a retry is possible once the dialog closes.
        activity.binding!!.btnSignUp.isEnabled = true
        // A null error message falls back to something_went_wrong.
        CommonDialog(activity).show(
            null, error.message ?: activity.getString(R.string.something_went_wrong),
            activity.getString(R.string.okay), true, DialogActionListener(0)
        )
    }
}
