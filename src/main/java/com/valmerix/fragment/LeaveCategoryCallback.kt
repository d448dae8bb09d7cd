/*
 * Retrofit callback for leaving a category. A successful response clears the stored category
 * preferences and restarts HomeActivity as the root of a fresh task. Every unsuccessful path ends
 * in onFailure.
 */
package com.valmerix.fragment

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.valmerix.activity.HomeActivity
import com.valmerix.customViews.LoaderHelper
import com.valmerix.datamodels.ApplyCourseResponse
import com.valmerix.util.CommonUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the leave-category request. Failure, or an answer that is not a success, shows a toast
 * and dismisses the loader.
 */
class LeaveCategoryCallback(val learnFragment: LearnFragmentNew) : Callback<ApplyCourseResponse> {

    /**
     * Also reached from onResponse for non-success answers, with the HTTP message wrapped in an
     * Exception.
     */
    override fun onFailure(call: Call<ApplyCourseResponse>, t: Throwable) {
        Log.e("lllll", t.localizedMessage.toString())
        Toast.makeText(learnFragment.activity, "Failed to leave category, Try again!", Toast.LENGTH_SHORT).show()
        LoaderHelper.hideLoader()
    }

    override fun onResponse(
        call: Call<ApplyCourseResponse>,
        response: Response<ApplyCourseResponse>){
        if (response.isSuccessful) {
            // The preferences are cleared before the restart, so HomeActivity is launched only
            // after the category data is gone.
            CommonUtil.clearCategoryPreferences(learnFragment.sharedPreferences!!, learnFragment.appContext?.contentResolver!!)
            // CLEAR_TASK together with NEW_TASK removes the existing activities in the task, so
            // Back does not return to this fragment.
            learnFragment.startActivity(
                Intent(
                    learnFragment.activity,
                    HomeActivity::class.java
                ).putExtra("showInfinityPopup", false)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        } else {
            // Non-success status codes are handled exactly like transport failures.
            onFailure(call, Exception(response.message()))
        }
    }
}
