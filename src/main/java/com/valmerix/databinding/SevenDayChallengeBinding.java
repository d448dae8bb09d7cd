/*
 * Gives typed access to a layout with a close icon, three option rows each paired with a radio
 * button, and a cancel text. inflate builds the tree from R.layout.seven_day_challenge and hands
 * it to bind. bind finds each of the eight children in turn and either returns a binding holding
 * all of them or throws, naming the first one absent. The constructor is private, so inflate and
 * bind are the only ways to get an instance, and every field they set is non-null and final.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class SevenDayChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout option1;

  @NonNull
  public final RadioButton option1Radio;

  @NonNull
  public final LinearLayout option2;

  @NonNull
  public final RadioButton option2Radio;

  @NonNull
  public final LinearLayout option3;

  @NonNull
  public final RadioButton option3Radio;

  @NonNull
  public final TextView cancelView;

  private SevenDayChallengeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView, @NonNull LinearLayout option1, @NonNull RadioButton option1Radio, @NonNull LinearLayout option2, @NonNull RadioButton option2Radio, @NonNull LinearLayout option3, @NonNull RadioButton option3Radio, @NonNull TextView cancelView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.option1 = option1;
    this.option1Radio = option1Radio;
    this.option2 = option2;
    this.option2Radio = option2Radio;
    this.option3 = option3;
    this.option3Radio = option3Radio;
    this.cancelView = cancelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SevenDayChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the layout's own root, attached
    // nowhere. The caller must add it to a parent or window before it can be shown.
    return bind(inflater.inflate(R.layout.seven_day_challenge, null, false));
  }

  @NonNull
  public static SevenDayChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw, leaving id set to the lookup that
    // failed. For example, a layout lacking only option2Radio reaches the throw with id equal to
    // R.id.option2Radio after four successful lookups.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.option1;
      LinearLayout option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option1Radio;
      RadioButton option1Radio = ViewBindings.findChildViewById(rootView, id);
      if (option1Radio == null) {
        break missingId;
      }

      id = R.id.option2;
      LinearLayout option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option2Radio;
      RadioButton option2Radio = ViewBindings.findChildViewById(rootView, id);
      if (option2Radio == null) {
        break missingId;
      }

      id = R.id.option3;
      LinearLayout option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option3Radio;
      RadioButton option3Radio = ViewBindings.findChildViewById(rootView, id);
      if (option3Radio == null) {
        break missingId;
      }

      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root is cast unchecked, so a
      // root that is not a LinearLayout throws ClassCastException here.
      return new SevenDayChallengeBinding((LinearLayout) rootView, closeView, option1, option1Radio, option2, option2Radio, option3, option3Radio, cancelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
