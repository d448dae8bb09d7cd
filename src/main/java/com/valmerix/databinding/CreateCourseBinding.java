/*
 * Holds the views of a form layout as typed fields: a set of EditTexts, a RadioGroup with two
 * RadioButtons, a submit Button and the toolbar's binding. Two paths create it. The public
 * constructor takes every view from the caller along with a bindingType. bind looks up only the
 * toolbar and returns an instance with bindingType 1.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * Binding for the activity_create_course layout, the create-a-course form. CreateCourseActivity
 * builds it from the views it looked up in the inflated layout; toolbar holds the included
 * toolbar's ToolbarBinding.
 */
public final class CreateCourseBinding implements ViewBinding {
  /**
   * Only bind sets this itself, always to 1; any other value comes from whoever calls the
   * constructor, so code that reads the form fields must check it first.
   */
  public final int bindingType;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQualification;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RadioButton rbStudent;

  @NonNull
  public final RadioButton rbTeacher;

  @NonNull
  public final RadioGroup rgDesignation;

  /**
   * Declared as the ViewBinding interface, so reaching the toolbar's views needs a cast to
   * ToolbarBinding, which is the type bind stores here.
   */
  @NonNull
  public final ViewBinding toolbar;

  public CreateCourseBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etEmail, @NonNull EditText etMessage, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etQualification, @NonNull EditText etTitle,
      @NonNull RadioButton rbStudent, @NonNull RadioButton rbTeacher,
      @NonNull RadioGroup rgDesignation, @NonNull ViewBinding toolbar, int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etQualification = etQualification;
    this.etTitle = etTitle;
    this.rbStudent = rbStudent;
    this.rbTeacher = rbTeacher;
    this.rgDesignation = rgDesignation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the document viewer's simple-view header (bindingType 1), which holds only the toolbar:
   * the form's fields stay null.
   */
  @NonNull
  public static CreateCourseBinding bind(View rootView) {
    View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The ten nulls fill btnSubmit through rgDesignation in constructor order. The cast throws
    // ClassCastException if the root is not a LinearLayout.
    return new CreateCourseBinding((LinearLayout) rootView, null, null, null, null, null, null, null,
        null, null, null, ToolbarBinding.bind(toolbar), 1);
  }
}
