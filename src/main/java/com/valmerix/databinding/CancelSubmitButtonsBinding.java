/*
 * Wraps the cancel and submit views of a layout that is already inflated and has a LinearLayout
 * root. bind looks up tvCancel and then tvSubmit under the given view. The first id not found
 * stops the search and throws a NullPointerException naming that id. Otherwise bind builds the
 * binding through the three-argument constructor, which sets bindingType to 2. getRoot returns
 * rootView whatever bindingType holds.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class CancelSubmitButtonsBinding implements ViewBinding {
  public final int bindingType;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View tvSubmit;

  @NonNull
  public final View tvCancel;

  public CancelSubmitButtonsBinding(@NonNull LinearLayout rootView, @NonNull ViewGroup tvSubmit,
      @NonNull View tvCancel, int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
    this.tvCancel = tvCancel;
  }

  /**
   * Takes cancel before submit, the reverse of the other constructor's order, and records
   * bindingType 2 for every binding made here.
   */
  public CancelSubmitButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit) {
    this.bindingType = 2;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelSubmitButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new CancelSubmitButtonsBinding((LinearLayout) rootView, tvCancel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
