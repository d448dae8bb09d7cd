/*
 * Ends a Google sign-in attempt as an RxJava Observer: both outcomes cancel the optional animator
 * and hide the shared loader before acting. @JvmOverloads gives Java callers a constructor without
 * the animator.
 */
package com.valmerix.activity

import android.animation.ObjectAnimator
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.customViews.LoaderHelper
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.APIError
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Signs in the user the server made or found for a Google account; a failure takes the
 * "signing in" placeholder away again.
 */
class SocialLoginSubscriber @JvmOverloads constructor(
    val activity: BaseActivity,
    val animator: ObjectAnimator? = null
) : Observer<UserProfile> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(user: UserProfile) {
        animator?.cancel()
        LoaderHelper.hideLoader()
        // signIn receives the profile from the emission itself; onComplete has nothing left to do.
        activity.signIn(user)
    }

    override fun onError(e: Throwable) {
        animator?.cancel()
        LoaderHelper.hideLoader()
        // rlPlaceholder must exist in the activity's layout; if findViewById returned null, this
        // line would throw.
        activity.findViewById<View>(R.id.rlPlaceholder).visibility = View.GONE
        // APIError.of turns the Throwable into the message shown.
        Toast.makeText(activity, APIError.of(e, activity).message, Toast.LENGTH_LONG).show()
    }

    override fun onComplete() {}
}
