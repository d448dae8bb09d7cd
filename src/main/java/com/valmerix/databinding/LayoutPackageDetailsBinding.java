/*
 * Binds layout_package_details. inflate creates the tree without a parent, and bind looks up the
 * two required TextViews, layoutPackageFeatures then layoutCoursesForYou, under the LinearLayout
 * root before calling the private constructor. Callers get either a fully populated instance or an
 * exception, never an instance with a null field.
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

/** Binding of layout_package_details, the plans screen's package features and courses for you. */
public final class LayoutPackageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutPackageFeatures;

  @NonNull
  public final TextView layoutCoursesForYou;

  private LayoutPackageDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView layoutPackageFeatures, @NonNull TextView layoutCoursesForYou) {
    this.rootView = rootView;
    this.layoutPackageFeatures = layoutPackageFeatures;
    this.layoutCoursesForYou = layoutCoursesForYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_package_details, null, false));
  }

  @NonNull
  public static LayoutPackageDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutPackageFeatures;
      TextView layoutPackageFeatures = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackageFeatures == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so on a break it names the view that was not found.
      // If both are absent, the first check breaks and the message names only
      // layoutPackageFeatures.
      id = R.id.layoutCoursesForYou;
      TextView layoutCoursesForYou = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoursesForYou == null) {
        break missingId;
      }

      return new LayoutPackageDetailsBinding((LinearLayout) rootView, layoutPackageFeatures, layoutCoursesForYou);
    }
    // getResourceName returns the package:type/entry form, ending in id/layoutCoursesForYou when
    // the second view is absent, and that becomes the suffix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
