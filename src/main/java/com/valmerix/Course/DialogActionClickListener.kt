/*
 * Routes clicks from several bottom sheets and dialogs to one of four handlers chosen by actionId:
 * 0 starts test practice, 1 submits a rating, 2 removes an enrolled category, and any other value
 * saves a profile name. The three untyped slots target, extra and sheet carry different objects
 * for each handler. Each handler casts them to the types it expects, so a listener built with the
 * wrong objects throws ClassCastException when clicked. The secondary constructor fixes actionId
 * at 2 and puts its arguments into the slots the removal handler reads.
 */
package com.valmerix.Course

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.edit
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.customViews.LoaderHelper
import com.valmerix.databinding.SheetEditNameBinding
import com.valmerix.databinding.RatingDialogBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.LeaveCategoryCallback
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.EditProfileActivityKot
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.internal.Ref

// Click listener for several dialogs; actionId selects the handler.
class DialogActionClickListener(
    val actionId: Int,
    val target: Any?,
    val extra: Any?,
    val sheet: Any?
) : View.OnClickListener {

    constructor(sheet: BottomSheetDialog, target: LearnFragmentNew, extra: Ref.ObjectRef<String>) :
            this(2, target, extra, sheet)

    override fun onClick(v: View) {
        when (actionId) {
            0 -> startTestPractice()
            1 -> submitRating(v)
            2 -> removeEnrolledCategory()
            else -> saveProfileName()
        }
    }

    /**
     * In this case sheet holds the ContentDisplayActivity, not a dialog, and the rating ref and
     * binding are passed through unchanged.
     */
    private fun submitRating(v: View) {
        val ratingRef = target as Ref.ObjectRef<*>
        val binding = extra as RatingDialogBinding
        ContentDisplayActivity.onRatingDialogClick(sheet as ContentDisplayActivity, binding, ratingRef, v)
    }

    private fun saveProfileName() {
        val binding = target as SheetEditNameBinding
        val activity = extra as EditProfileActivityKot
        val bottomSheetDialog = sheet as BottomSheetDialog
        val nameEditText = binding.nameEditText as TextInputEditText
        // Whitespace-only input is rejected with a toast and the sheet stays open. Accepted input
        // is sent as typed, without trimming.
        if (nameEditText.text.toString().trim().length > 0) {
            activity.updateProfile(nameEditText.text.toString(), "", "", true)
            bottomSheetDialog.dismiss()
        } else {
            Toast.makeText(activity.activityContext, "Please enter your name", Toast.LENGTH_SHORT).show()
        }
    }

    private fun removeEnrolledCategory() {
        val bottomSheetDialog = sheet as BottomSheetDialog
        val fragment = target as LearnFragmentNew
        val catIdRemoved = extra as Ref.ObjectRef<String>
        // The sheet closes before the request is sent. The catId is read from the ref at click
        // time, so a value set after the listener was built is the one sent. LeaveCategoryCallback
        // handles the reply.
        bottomSheetDialog.dismiss()
        val catId = catIdRemoved.element
        val builder = CommonParams.Builder()
        androidx.appcompat.widget.TokenAndWindowHelpers.addTokenAndValue(fragment.userCacheManager, builder, "token", "YOUR_API_KEY", "apiKey")
        val params = androidx.activity.result.ParamsHelpers.addTwoAndBuild(builder, catId, "catId", 0, "removeall", builder)
        Log.e("llllll req removeEnr", "catId " + catId)
        LoaderHelper.showLoaderWithMessage(fragment.activity, "Updating your account...")
        RestClient.getClient().removeEnrolledCategoryCourse(params.toMap()).enqueue(
            LeaveCategoryCallback(fragment)
        )
    }

    private fun startTestPractice() {
        val activity = target as SubCourseActivity
        val intent = extra as Intent
        val bottomSheetDialog = sheet as BottomSheetDialog

        activity.startActivity(intent)
        // The key is per course, so courseId 12 gives "12TestClickCount". It is set to 1 rather
        // than incremented.
        activity.viewModel.defaultPreferences.edit {
            putInt("${activity.viewModel.courseId}TestClickCount", 1)
        }
        activity.viewModel.firebaseAnalytics.logEvent("SubCourseScr_test_prct_atmpt", null)

        bottomSheetDialog.dismiss()
    }
}
