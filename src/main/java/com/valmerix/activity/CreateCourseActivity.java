/*
 * Shows a form where a user asks to create a course. onCreate inflates the layout, resolves every
 * required child into a CreateCourseBinding and sets the content view. It then wires the back
 * button and the submit button. The form views and the FormValidator are kept in public fields
 * because SubmitClickListener reads them when submit is tapped. thankYouDialog is filled in by
 * ApplyCourseCallback after a successful request and dismissed in onDestroy.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.valmerix.StringRes;
import com.valmerix.databinding.CreateCourseBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.FormValidator;

public class CreateCourseActivity extends BaseActivity {

    public CreateCourseBinding binding;
    public AlertDialog thankYouDialog;
    public FormValidator formValidator;
    public RadioGroup designationGroup;
    public EditText nameInput, emailInput, messageInput, phoneInput, titleInput, qualificationInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.applyActivityTheme(this);
        // Inflated with no parent, so the root is not attached until setContentView.
        View root = getLayoutInflater().inflate(LayoutRes.activity_create_course, null, false);
        // Each lookup throws through requireChild if the layout lacks the view, so a broken layout
        // fails here rather than at first use.
        Button btnSubmit = (Button) requireChild(root, IdRes.btnSubmit);
        EditText etEmail = (EditText) requireChild(root, IdRes.etEmail);
        EditText etMessage = (EditText) requireChild(root, IdRes.etMessage);
        EditText etName = (EditText) requireChild(root, IdRes.etName);
        EditText etPhone = (EditText) requireChild(root, IdRes.etPhone);
        EditText etQualification = (EditText) requireChild(root, IdRes.etQualification);
        EditText etTitle = (EditText) requireChild(root, IdRes.etTitle);
        RadioButton rbStudent = (RadioButton) requireChild(root, IdRes.rbStudent);
        RadioButton rbTeacher = (RadioButton) requireChild(root, IdRes.rbTeacher);
        RadioGroup rgDesignation = (RadioGroup) requireChild(root, IdRes.rgDesignation);
        ToolbarBinding toolbarBinding = ToolbarBinding.bind(requireChild(root, IdRes.toolbar));
        // The root must be a LinearLayout, because the binding and setContentView take it as one;
        // any other root type throws ClassCastException.
        LinearLayout rootLayout = (LinearLayout) root;
        binding = new CreateCourseBinding(rootLayout, btnSubmit, etEmail, etMessage, etName, etPhone,
                etQualification, etTitle, rbStudent, rbTeacher, rgDesignation, toolbarBinding, 0);
        // Later findViewById calls search this hierarchy, so they must come after this line.
        setContentView(rootLayout);
        findViewById(IdRes.toolbar).setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        ImageView ivBackButton = findViewById(IdRes.ivBackButton);
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        formValidator = new FormValidator(this);
        // These fields are looked up again from the content view. SubmitClickListener reads them
        // on every click, so they must be set before the submit listener is attached.
        designationGroup = findViewById(IdRes.rgDesignation);
        nameInput = findViewById(IdRes.etName);
        emailInput = findViewById(IdRes.etEmail);
        messageInput = findViewById(IdRes.etMessage);
        phoneInput = findViewById(IdRes.etPhone);
        titleInput = findViewById(IdRes.etTitle);
        qualificationInput = findViewById(IdRes.etQualification);
        ((ToolbarBinding) binding.toolbar).tvTitle.setText(StringRes.create_a_course);
        // The listener keeps this activity and reads its fields when clicked.
        findViewById(IdRes.btnSubmit).setOnClickListener(new SubmitClickListener(this));
    }

    // Looks up a child view that the layout must contain, failing with the missing view's resource name.
    private static View requireChild(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onDestroy() {
        // The field stays null until a submission succeeds, hence the check. Dismissing before
        // super.onDestroy keeps a showing dialog from outliving its activity.
        AlertDialog alertDialog = thankYouDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }
}
