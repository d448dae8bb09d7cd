/*
 * Handles the submit button. It first checks that a designation is chosen, then runs the form
 * checks in order. When every check passes it assembles the request fields from the activity's
 * inputs and the cached user token. It then sends them asynchronously to the course-creation
 * endpoint. The reply goes to ApplyCourseCallback, which gets this listener so it can reach the
 * activity.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.IdRes;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

public final class SubmitClickListener implements View.OnClickListener {
    public final CreateCourseActivity activity;

    public SubmitClickListener(CreateCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String designation;
        // A RadioGroup reports -1 when no button in it is checked.
        if (activity.designationGroup.getCheckedRadioButtonId() == -1) {
            new CommonDialog(activity).show(null, "Please select whether you a student or a teacher", "OK", false, new NoOpDialogCallback());
        } else if (activity.formValidator.validateName(activity.nameInput) && activity.formValidator.validatePhone(activity.phoneInput) && activity.formValidator.isValidEmail(activity.emailInput) && activity.formValidator.validateRequired(activity.titleInput, "The title for the course is required") && activity.formValidator.validateRequired(activity.qualificationInput, "Your qualifications are required") && activity.formValidator.validateRequired(activity.messageInput, "The message is required")) {
            // Any checked button other than rbStudent is treated as Teacher.
            if (activity.designationGroup.getCheckedRadioButtonId() == IdRes.rbStudent) {
                designation = "Student";
            } else {
                designation = "Teacher";
            }
            // For example, title "Java", message "Intro", Student and qualification "BSc" give
            // "Title: Java\nIntro\n Student\nBSc". The designation line keeps a leading space.
            String message = "Title: " + activity.titleInput.getText().toString().trim() + "\n" + activity.messageInput.getText().toString().trim() + "\n " + designation + "\n" + activity.qualificationInput.getText().toString().trim();
            CommonParams.Builder builder = new CommonParams.Builder();
            // add takes the value first and the field name second.
            builder.add(new UserCacheManager(activity).getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(activity.nameInput.getText().toString().trim(), "UserName");
            builder.add(activity.emailInput.getText().toString().trim(), "emailId");
            builder.add(message, "message");
            builder.add(activity.phoneInput.getText().toString().trim(), "contactNumber");
            // The built parameters are used twice, once as the request map and once as a string
            // passed to the callback.
            CommonParams build = new CommonParams(builder);
            RestClient.getInstance().applyForCourseCreation(build.toMap()).enqueue(new ApplyCourseCallback(this, activity, build.toString()));
        }
    }
}
