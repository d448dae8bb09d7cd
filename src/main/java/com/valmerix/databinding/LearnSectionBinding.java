/*
 * Holds the title text and separator of one section layout, found below a given root by bind. bind
 * looks the two views up in a fixed order. It either returns a binding whose root is the
 * LinearLayout passed in, or throws a NullPointerException naming the first id it could not find.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * Binding for the learn_section layout, a titled section of the Learn tab (firstSectionLayout and
 * secondSectionLayout of learn_fragment).
 */
public final class LearnSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final View viewSeparator;

  private LearnSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSectionTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.tvSectionTitle = tvSectionTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id still holding
    // the id just searched for, so the message names exactly the first absent view; tvSectionTitle
    // is checked before viewSeparator.
    missingId: {
      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new LearnSectionBinding((LinearLayout) rootView, tvSectionTitle, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
