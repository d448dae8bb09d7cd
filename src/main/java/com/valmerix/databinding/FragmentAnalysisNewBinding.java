/*
 * Binds fragment_analysis_new, whose LinearLayout root needs only one named child, the tvExamName
 * TextView. inflate parses the layout with no parent and passes it to bind. bind returns the
 * binding if tvExamName is found below the root, and otherwise throws a NullPointerException
 * naming that id.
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

public final class FragmentAnalysisNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExamName;

  private FragmentAnalysisNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExamName) {
    this.rootView = rootView;
    this.tvExamName = tvExamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisNewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_analysis_new, null, false));
  }

  @NonNull
  public static FragmentAnalysisNewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labelled block has a single exit, so id can only be
    // R.id.tvExamName when the error path runs.
    missingId: {
      id = R.id.tvExamName;
      TextView tvExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamName == null) {
        break missingId;
      }

      return new FragmentAnalysisNewBinding((LinearLayout) rootView, tvExamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
