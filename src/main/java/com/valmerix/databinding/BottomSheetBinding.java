/*
 * Binds the bottom_sheet layout: an "all days" CheckBox and four day CheckBoxes numbered 2 to 5
 * inside a LinearLayout root. inflate creates the tree, and bind looks up each box in order. It
 * either wraps them in one immutable object or throws a NullPointerException that names the first
 * absent id. Any link between the all-days box and the others is left to the caller; this class
 * only holds references.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allDaysCheck;

  @NonNull
  public final CheckBox day2Check;

  @NonNull
  public final CheckBox day3Check;

  @NonNull
  public final CheckBox day4Check;

  @NonNull
  public final CheckBox day5Check;

  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allDaysCheck, @NonNull CheckBox day2Check, @NonNull CheckBox day3Check, @NonNull CheckBox day4Check, @NonNull CheckBox day5Check) {
    this.rootView = rootView;
    this.allDaysCheck = allDaysCheck;
    this.day2Check = day2Check;
    this.day3Check = day3Check;
    this.day4Check = day4Check;
    this.day5Check = day5Check;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so attaching the root is the caller's job.
    return bind(inflater.inflate(R.layout.bottom_sheet, null, false));
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // After a break this still names the id that was being looked up. For example, it holds
    // R.id.day4Check when that box alone is absent, since day2 and day3 were found first.
    int id;
    missingId: {
      id = R.id.allDaysCheck;
      CheckBox allDaysCheck = ViewBindings.findChildViewById(rootView, id);
      if (allDaysCheck == null) {
        break missingId;
      }

      id = R.id.day2Check;
      CheckBox day2Check = ViewBindings.findChildViewById(rootView, id);
      if (day2Check == null) {
        break missingId;
      }

      id = R.id.day3Check;
      CheckBox day3Check = ViewBindings.findChildViewById(rootView, id);
      if (day3Check == null) {
        break missingId;
      }

      id = R.id.day4Check;
      CheckBox day4Check = ViewBindings.findChildViewById(rootView, id);
      if (day4Check == null) {
        break missingId;
      }

      id = R.id.day5Check;
      CheckBox day5Check = ViewBindings.findChildViewById(rootView, id);
      if (day5Check == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new BottomSheetBinding((LinearLayout) rootView, allDaysCheck, day2Check, day3Check, day4Check, day5Check);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
