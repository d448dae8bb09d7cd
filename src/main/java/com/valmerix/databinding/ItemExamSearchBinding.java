/*
 * Binds a layout made of a single TextView, so the root and the exam name field are the same view.
 * inflate builds it from item_exam_search, and bind turns any such view into the binding.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class ItemExamSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvExamName;

  private ItemExamSearchBinding(@NonNull TextView rootView, @NonNull TextView tvExamName) {
    this.rootView = rootView;
    this.tvExamName = tvExamName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent still gives the root layout params from that
    // parent, and addView attaches it only when asked. A true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_exam_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamSearchBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is the parameter name, before the
    // cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The name is the layout's root view.
    TextView tvExamName = (TextView) rootView;
    // The one TextView is passed twice, so getRoot() and tvExamName return the same object.
    return new ItemExamSearchBinding(tvExamName, tvExamName);
  }
}
