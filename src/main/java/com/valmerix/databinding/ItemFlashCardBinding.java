/*
 * Binds a flash card layout whose LinearLayout root holds a question, an options container, a hint
 * and an answer. Both inflate methods read item_flash_card and pass the result to bind. bind looks
 * up the four views in a fixed order and either builds the binding or throws, naming the first id
 * it did not find.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class ItemFlashCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvAnswer;

  private ItemFlashCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQuestion, @NonNull LinearLayout llOptions, @NonNull TextView tvHint, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
    this.llOptions = llOptions;
    this.tvHint = tvHint;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it.
    return bind(inflater.inflate(R.layout.item_flash_card, null, false));
  }

  @NonNull
  public static ItemFlashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flash_card, parent, false);
    if (attachToParent) {
      // The view is attached here rather than by the inflater, so bind sees the same root either
      // way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking.
    // For example, if tvQuestion and llOptions are found but tvHint is not, the error below names
    // tvHint, and tvAnswer is never searched.
    missingId: {
      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      return new ItemFlashCardBinding((LinearLayout) rootView, tvQuestion, llOptions, tvHint, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
