/*
 * Turns the dialog_course_locked layout into an object with its two TextViews as fields. inflate
 * creates the tree, and bind finds tvLockedMessage and then tvUnlock, throwing on the first one
 * missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class DialogCourseLockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLockedMessage;

  @NonNull
  public final TextView tvUnlock;

  private DialogCourseLockedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLockedMessage, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.tvLockedMessage = tvLockedMessage;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller places getRoot() in its dialog.
    return bind(inflater.inflate(R.layout.dialog_course_locked, null, false));
  }

  @NonNull
  public static DialogCourseLockedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvLockedMessage is checked first, so a layout missing both views reports only
      // tvLockedMessage.
      id = R.id.tvLockedMessage;
      TextView tvLockedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedMessage == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The private constructor is reached only here, after both lookups succeed; the cast
      // requires a LinearLayout root.
      return new DialogCourseLockedBinding((LinearLayout) rootView, tvLockedMessage, tvUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
