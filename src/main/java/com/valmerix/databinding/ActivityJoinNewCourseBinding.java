/*
 * Binds the join course screen, whose two children are included layouts with bindings of their
 * own. bind finds each child's root by id, builds its nested binding from it, and wraps both under
 * the LinearLayout root. inflate creates the layout unattached and delegates to bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class ActivityJoinNewCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExamSearchBinding examSearch;

  @NonNull
  public final EmptyResultBinding emptyLayout;

  private ActivityJoinNewCourseBinding(@NonNull LinearLayout rootView, @NonNull ExamSearchBinding examSearch, @NonNull EmptyResultBinding emptyLayout) {
    this.rootView = rootView;
    this.examSearch = examSearch;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_join_new_course, null, false));
  }

  @NonNull
  public static ActivityJoinNewCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.examSearch;
      // Only the included layout's root is found here; its inner views are bound by
      // ExamSearchBinding.bind, which runs before emptyLayout is even looked up.
      View examSearch = ViewBindings.findChildViewById(rootView, id);
      if (examSearch == null) {
        break missingId;
      }
      ExamSearchBinding binding_examSearch = ExamSearchBinding.bind(examSearch);

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyResultBinding binding_emptyLayout = EmptyResultBinding.bind(emptyLayout);

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityJoinNewCourseBinding((LinearLayout) rootView, binding_examSearch, binding_emptyLayout);
    }
    // id here is only ever examSearch or emptyLayout, the two ids this method checks itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
