/*
 * Gives typed access to one child, daysContainer, of a layout whose root is a LinearLayout.
 * inflate builds the tree and passes it to bind, which either finds that child or throws.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class ReminderDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout daysContainer;

  private ReminderDaysBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout daysContainer) {
    this.rootView = rootView;
    this.daysContainer = daysContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a root that is not attached anywhere, and its
    // layout_ attributes get no LayoutParams until the caller adds it to a parent.
    return bind(inflater.inflate(R.layout.reminder_days, null, false));
  }

  @NonNull
  public static ReminderDaysBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // naming the lookup that failed.
    missingId: {
      id = R.id.daysContainer;
      LinearLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      return new ReminderDaysBinding((LinearLayout) rootView, daysContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
