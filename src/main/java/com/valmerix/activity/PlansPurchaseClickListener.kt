/*
 * Shared click handler for the plans purchase fragment. Selector 0 closes its dialog; any other
 * value logs an event and forwards the click to couponViewMore.
 */
package com.valmerix.activity

import android.view.View

class PlansPurchaseClickListener(
    val fragment: PlansPurchaseFragment,
    val selector: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (selector) {
            0 -> {

                // isAdded is checked first so requireActivity cannot throw on a detached fragment.
                if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed)
                    fragment.dialog?.dismiss()
            }
            else -> {
                fragment.firebaseAnalytics!!.logEvent("Sub_couponBox_viewMore_click", null)
                fragment.requireBinding().couponViewMore.callOnClick()
            }
        }
    }

}
