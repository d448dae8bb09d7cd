/*
 * Binds the LinearLayout of item_saved_doubt and its two text views. inflate reads the layout with
 * no parent, and bind looks up tvDoubtQuestion and then tvDoubtAnswers, throwing at the first one
 * absent. A successful bind never leaves a field null.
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

/**
 * One saved doubt: its question and number of answers.
 */
public final class ItemSavedDoubtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoubtQuestion;

  @NonNull
  public final TextView tvDoubtAnswers;

  private ItemSavedDoubtBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDoubtQuestion, @NonNull TextView tvDoubtAnswers) {
    this.rootView = rootView;
    this.tvDoubtQuestion = tvDoubtQuestion;
    this.tvDoubtAnswers = tvDoubtAnswers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no attach variant, so a caller that wants the row in a container adds getRoot() to
    // it afterwards.
    return bind(inflater.inflate(R.layout.item_saved_doubt, null, false));
  }

  @NonNull
  public static ItemSavedDoubtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDoubtQuestion;
      TextView tvDoubtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubtQuestion == null) {
        break missingId;
      }

      id = R.id.tvDoubtAnswers;
      TextView tvDoubtAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubtAnswers == null) {
        break missingId;
      }

      return new ItemSavedDoubtBinding((LinearLayout) rootView, tvDoubtQuestion, tvDoubtAnswers);
    }
    // id still holds the failed lookup, for example tvDoubtAnswers when the question was found,
    // and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
