/*
 * Unlike the other bindings, this is a plain holder that doesn't implement ViewBinding and has no
 * getRoot or inflate. bind wraps an existing tree, and the constructor finds nine required views
 * by id, wrapping most in small nested holders that each keep one View. Several field names differ
 * from their ids: nestedScrollView comes from R.id.mScroll and layoutEmoney from
 * R.id.valmerixMoney.
 */
package com.valmerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * Binding of the Learn tab's scroll view and of the sections (learn_scroll_sections and the
 * e-money card) whose first sight ScrollClickDispatcher logs.
 */
public final class LearnScrollBinding {
  public final NestedScrollView nestedScrollView;
  public final Section layoutRecentViewed;
  public final Section layoutScheduleCall;
  public final Section layoutWatermarkFooter;
  public final InviteFriend layoutInviteFriend;
  public final View layoutStreaks;
  public final OtherOptions layoutOtherOptions;
  public final Emoney layoutEmoney;
  public final ImproveWeakness layoutImproveWeakness;

  private LearnScrollBinding(View root) {
    // The cast requires mScroll to be a NestedScrollView; any other class fails with
    // ClassCastException before the remaining lookups run.
    nestedScrollView = (NestedScrollView) required(root, R.id.mScroll);
    layoutRecentViewed = new Section(required(root, R.id.layoutRecentViewed));
    layoutScheduleCall = new Section(required(root, R.id.layoutScheduleCall));
    layoutWatermarkFooter = new Section(required(root, R.id.layoutWatermarkFooter));
    layoutInviteFriend = new InviteFriend(required(root, R.id.cardInviteFriend));
    layoutStreaks = required(root, R.id.layoutStreaks);
    layoutOtherOptions = new OtherOptions(required(root, R.id.llOtherOptions));
    layoutEmoney = new Emoney(required(root, R.id.valmerixMoney));
    layoutImproveWeakness = new ImproveWeakness(required(root, R.id.llImproveWeakness));
  }

  @NonNull
  public static LearnScrollBinding bind(@NonNull View root) {
    return new LearnScrollBinding(root);
  }

  /**
   * Throws a NullPointerException naming the resource, so the first absent id in the constructor's
   * order ends binding and later ids aren't checked.
   */
  private static View required(View root, int id) {
    View view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

  /**
   * Section and the holders below only store the View they are given; layoutStreaks has no holder
   * and is kept as the bare View.
   */
  public static final class Section {
    public final View root;

    Section(View root) {
      this.root = root;
    }
  }

  public static final class InviteFriend {
    public final View cardInviteFriend;

    InviteFriend(View view) {
      cardInviteFriend = view;
    }
  }

  public static final class OtherOptions {
    public final View llOtherOptions;

    OtherOptions(View view) {
      llOtherOptions = view;
    }
  }

  public static final class Emoney {
    public final View cardEmoney;

    Emoney(View view) {
      cardEmoney = view;
    }
  }

  public static final class ImproveWeakness {
    public final View llImproveWeakness;

    ImproveWeakness(View view) {
      llImproveWeakness = view;
    }
  }
}
