/*
 * Binds the empty_result layout, a LinearLayout root that carries one message TextView. inflate
 * builds it without a parent and passes it to bind. bind needs only messageText to be found, and
 * it stores the same root object under two fields.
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

public final class EmptyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView messageText;

  private EmptyResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.empty_result, null, false));
  }

  @NonNull
  public static EmptyResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyView is the layout's root view, whatever id an include gives it.
      LinearLayout emptyView = (LinearLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a LinearLayout fails
      // with ClassCastException rather than with the missing-view error.
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // rootView and emptyView receive this one object, so setting emptyView's visibility also
      // changes the whole layout returned by getRoot().
      return new EmptyResultBinding((LinearLayout) rootView, emptyView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
