/*
 * Receives the plans response for PlansPurchaseFragment as an RxJava observer. When the plan list
 * is non-empty, it stores the list on the fragment and calls setupPlans. When the result is empty,
 * null or an error, it calls onPlansUnavailable. Every onNext and onError call hides the
 * fragment's loader container. onNext also hides the shared LoaderHelper loader if it is showing.
 */
package com.valmerix.activity

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.customViews.LoaderHelper
import com.valmerix.datamodels.ViewMorePlansModel
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ViewMorePlansObserver(val fragment: PlansPurchaseFragment) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * The item is cast to ViewMorePlansModel, so an item of any other type throws.
     */
    override fun onNext(obj: Any) {
        val viewMorePlansModel:
                ViewMorePlansModel = obj as ViewMorePlansModel
        (fragment.binding.loaderLayout.clContainer as ConstraintLayout).setVisibility(View.GONE)
        val gson: Gson = Gson()
        if (!fragment.isCurrency) {
            Log.d("PaymentBase_", "onNext: ....as--isCurre")
        } else {
            Log.d("PaymentBase_", "onNext: ajsshahashjashjsaelse -------isCurency")
        }
        if (LoaderHelper.isLoaderShowing()) {
            LoaderHelper.hideLoader()
        }
        // Success needs a plans list that is non-null and non-empty. An empty list takes the
        // unavailable path, the same as null.
        if (viewMorePlansModel.plans != null && !viewMorePlansModel.plans.isEmpty()) {
            fragment.plansList = viewMorePlansModel.plans
            fragment.setupPlans()
            return
        }
        Log.e("couponOffAmy5500", "hello")

        PlansPurchaseFragment.onPlansUnavailable(fragment)
        (fragment.binding.loaderLayout.clContainer as ConstraintLayout).setVisibility(View.GONE)
    }

    /**
     * An error gets the same handling as an empty result, except that the LoaderHelper loader is
     * not hidden here.
     */
    override fun onError(th: Throwable) {
        Log.e("couponOffAmouney6600", "hello")

        PlansPurchaseFragment.onPlansUnavailable(fragment)
        (fragment.binding.loaderLayout.clContainer as ConstraintLayout).setVisibility(View.GONE)
    }

    override fun onComplete() {}
}
