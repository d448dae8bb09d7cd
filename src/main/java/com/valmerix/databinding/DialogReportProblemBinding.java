/*
 * Gives the problem-report sheet typed access to its text field and its submit button, under a
 * LinearLayout root. inflate parses dialog_report_problem without a parent and passes the result
 * to bind. bind resolves etProblem and then btnSubmit, and fails fast with a NullPointerException
 * that names the first id it cannot find. Reading the typed text and wiring the button are left to
 * whoever holds the binding.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The sheet in which the reader describes a problem with the content.
 */
public final class DialogReportProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etProblem;

  @NonNull
  public final Button btnSubmit;

  private DialogReportProblemBinding(@NonNull LinearLayout rootView, @NonNull EditText etProblem, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.etProblem = etProblem;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_report_problem, null, false));
  }

  @NonNull
  public static DialogReportProblemBinding bind(@NonNull View rootView) {
    int id;
    // etProblem is checked before btnSubmit, so when both are absent the error names etProblem.
    missingId: {
      id = R.id.etProblem;
      EditText etProblem = ViewBindings.findChildViewById(rootView, id);
      if (etProblem == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new DialogReportProblemBinding((LinearLayout) rootView, etProblem, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
