/*
 * Holds typed references to the practice suggestions layout: its root, the container, and two
 * sections that each pair a LinearLayout with a RecyclerView (weak topics, then incorrectly
 * answered questions). The static bind method looks up the five child views under a given root in
 * a fixed order and builds the binding only when all of them exist. The first missing view ends
 * the lookup and is reported as a NullPointerException naming its id. Callers then fill the two
 * RecyclerViews and show or hide their sections through these fields.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The practice suggestions from attempted tests: a row of weak topics and a row of topics with
 * incorrectly answered questions, each in its own section of llContainer.
 */
public final class WeakTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llWeakTopics;

  @NonNull
  public final RecyclerView rvWeakTopics;

  @NonNull
  public final LinearLayout llIncorrectQuestions;

  @NonNull
  public final RecyclerView rvIncorrectQuestions;

  /**
   * Private, so bind is the only way to get an instance, and every field is then known to be
   * non-null.
   */
  private WeakTopicsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer, @NonNull LinearLayout llWeakTopics, @NonNull RecyclerView rvWeakTopics, @NonNull LinearLayout llIncorrectQuestions, @NonNull RecyclerView rvIncorrectQuestions) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llWeakTopics = llWeakTopics;
    this.rvWeakTopics = rvWeakTopics;
    this.llIncorrectQuestions = llIncorrectQuestions;
    this.rvIncorrectQuestions = rvIncorrectQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeakTopicsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order (container, weak topics section and list, incorrect questions
    // section and list); id is set before each one, so a miss reports that exact view.
    missingId: {
      id = R.id.llContainer;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // the root's own id never satisfies a lookup.
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llWeakTopics;
      LinearLayout llWeakTopics = ViewBindings.findChildViewById(rootView, id);
      if (llWeakTopics == null) {
        break missingId;
      }

      id = R.id.rvWeakTopics;
      RecyclerView rvWeakTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvWeakTopics == null) {
        break missingId;
      }

      id = R.id.llIncorrectQuestions;
      LinearLayout llIncorrectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llIncorrectQuestions == null) {
        break missingId;
      }

      id = R.id.rvIncorrectQuestions;
      RecyclerView rvIncorrectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvIncorrectQuestions == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new WeakTopicsBinding((LinearLayout) rootView, llContainer, llWeakTopics, rvWeakTopics, llIncorrectQuestions, rvIncorrectQuestions);
    }
    // Reached only through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
