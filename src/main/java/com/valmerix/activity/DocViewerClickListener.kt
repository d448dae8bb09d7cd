/*
 * Handles two kinds of click for DocViewerActivity. Kind 0 passes the view model's default
 * preferences to AppContextHolder. Any other value closes the activity's alert dialog and opens
 * PaymentBaseActivity for an upgrade from the content download button. The payment path reads the
 * activity's alertDialog and mContVModel, including its current content detail, so these must
 * exist before a click arrives.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.valmerix.datamodels.ContentDetail
import com.valmerix.util.AppContextHolder
import com.valmerix.util.CommonUtil

class DocViewerClickListener(
    val activity: DocViewerActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                AppContextHolder.updatePreferences(activity.mContVModel.defaultPreferences)
            }

            else -> {
                // The dialog is dismissed only while it is showing, so the click works whether or
                // not the dialog is open.
                if (activity.alertDialog.isShowing) {
                    activity.alertDialog.dismiss()
                }
                CommonUtil.setPaymentSource(activity, "Content Download button")
                activity.mContVModel.firebaseAnalytics.logEvent(
                    "DocScr_download_btn_upgrade_click",
                    null
                )
                // The extras carry a fixed courseId of "0", the source label, and the view model's
                // isInfinity flag and current bundle id.
                val bundle = Bundle()
                val cId = "0"
                bundle.apply {
                    putString("courseId", cId)
                    putString("source", "Content Download Button")
                    putBoolean("isInfinity", activity.mContVModel.isInfinity)
                    putInt("bundleId", activity.mContVModel.currentBundleId)
                }
                // TextUtils.isEmpty treats null as empty, so the "id" extra is left out when no
                // detail is loaded or it has no document id; a document id of abc gives "did=abc".
                val detail = activity.mContVModel.getContentDetailLiveData.value as ContentDetail?
                if (!TextUtils.isEmpty(detail?.getDocumentId())) {
                    bundle.putString(
                        "id",
                        "did=" + (activity.mContVModel.getContentDetailLiveData.value as ContentDetail?)?.getDocumentId()
                    )
                }
                val i = Intent(activity, PaymentBaseActivity::class.java)
                i.putExtras(bundle)
                activity.startActivity(i)
            }
        }
    }
}
