/*
 * Groups the recently-viewed views: the RecyclerView, two headings, two view-all texts and two
 * plain views, all handed in through the public constructor. Nothing here looks them up, and the
 * fields are final, so views inflated again need a new instance.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the recently-viewed section (llRecentlyViewed) of the learn_fragment layout, which
 * the Learn tab leaves out; HomeBinding builds it from the views it looked up.
 */
public final class RecentlyViewedAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecentlyViewed;

  @NonNull
  public final TextView ttContinuew;

  @NonNull
  public final TextView ttDocsVids;

  @NonNull
  public final TextView tvViewAllRecent;

  @NonNull
  public final TextView tvViewAllRecent1;

  @NonNull
  public final View vContinueWhereULeft;

  @NonNull
  public final View vTop;

  /**
   * Arguments are stored in the order given with no runtime check; tvViewAllRecent and
   * tvViewAllRecent1 share a type, so swapping them compiles and binds the wrong text to each.
   */
  public RecentlyViewedAllBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRecentlyViewed, @NonNull TextView ttContinuew, @NonNull TextView ttDocsVids, @NonNull TextView tvViewAllRecent, @NonNull TextView tvViewAllRecent1, @NonNull View vContinueWhereULeft, @NonNull View vTop) {
    this.rootView = rootView;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.ttContinuew = ttContinuew;
    this.ttDocsVids = ttDocsVids;
    this.tvViewAllRecent = tvViewAllRecent;
    this.tvViewAllRecent1 = tvViewAllRecent1;
    this.vContinueWhereULeft = vContinueWhereULeft;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
