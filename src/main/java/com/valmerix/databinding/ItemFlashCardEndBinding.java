/*
 * Binds a LinearLayout layout holding two buttons, btnViewAgain and btnBackToCourse. inflate reads
 * item_flash_card_end, adds it to a parent when asked, and hands the view to bind, which must find
 * both buttons or throw.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class ItemFlashCardEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewAgain;

  @NonNull
  public final Button btnBackToCourse;

  private ItemFlashCardEndBinding(@NonNull LinearLayout rootView, @NonNull Button btnViewAgain, @NonNull Button btnBackToCourse) {
    this.rootView = rootView;
    this.btnViewAgain = btnViewAgain;
    this.btnBackToCourse = btnBackToCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashCardEndBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_flash_card_end, null, false));
  }

  @NonNull
  public static ItemFlashCardEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_flash_card_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashCardEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView, not the root itself, so both buttons must be
      // descendants.
      id = R.id.btnViewAgain;
      Button btnViewAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAgain == null) {
        break missingId;
      }

      id = R.id.btnBackToCourse;
      Button btnBackToCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToCourse == null) {
        break missingId;
      }

      return new ItemFlashCardEndBinding((LinearLayout) rootView, btnViewAgain, btnBackToCourse);
    }
    // Reached only through a break, with id holding the lookup that failed; for example, it is
    // btnBackToCourse when btnViewAgain was found. getResourceName turns that id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
