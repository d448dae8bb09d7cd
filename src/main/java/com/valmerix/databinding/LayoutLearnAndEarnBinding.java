/*
 * Inflates layout_learn_and_earn, whose root must be a LinearLayout, and keeps the root and four
 * TextViews found under it. The parent given to inflate only supplies layout params; the tree is
 * never attached to it here.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class LayoutLearnAndEarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView shareIconFirst;

  public final TextView shareIconSecond;

  public final TextView shareIconThird;

  public final TextView tvLearnEarnShare;

  /**
   * Unlike the bindings built through bind, these findViewById lookups are unchecked: an id absent
   * from the tree leaves its field null rather than throwing.
   */
  private LayoutLearnAndEarnBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.shareIconFirst = rootView.findViewById(R.id.shareIconFirst);
    this.shareIconSecond = rootView.findViewById(R.id.shareIconSecond);
    this.shareIconThird = rootView.findViewById(R.id.shareIconThird);
    this.tvLearnEarnShare = rootView.findViewById(R.id.tvLearnEarnShare);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearnAndEarnBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return new LayoutLearnAndEarnBinding((LinearLayout) inflater.inflate(R.layout.layout_learn_and_earn, parent, false));
  }
}
