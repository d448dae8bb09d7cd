/*
 * Gives typed access to the views of one course list item. inflate builds item_view_course2_new
 * for a RecyclerView parent and checks each required id in a fixed order. It passes the found
 * views to the second constructor, which sets bindingType to 1; the first missing id ends the
 * checks with a NullPointerException. The first constructor takes differently typed views and sets
 * bindingType to 0, and getRoot reads bindingType to choose between linearLayout and rootView.
 * Several fields are declared as View or ViewGroup so that both constructors can fill them, so
 * callers must cast them according to bindingType.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

// Backs two layouts; bindingType selects which view is the root.
public final class ItemViewCourse2Binding implements ViewBinding {
  /**
   * Set by the constructor that was used: 0 from the first, 1 from the second, which is the one
   * inflate calls. Only getRoot reads it.
   */
  public final int bindingType;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds an EditText when bindingType is 0 and a LottieAnimationView when it is 1, so a cast to
   * either type is valid only for the matching bindingType.
   */
  @NonNull
  public final View handAnimationView;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llLetsStart;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llProgressLayout;

  @NonNull
  public final ProgressBar pbCourseProgress;

  /**
   * A RecyclerView from the first constructor and a LinearLayout from the second.
   */
  @NonNull
  public final ViewGroup rlCourseItem;

  /**
   * A RecyclerView from the first constructor and a FrameLayout from the second.
   */
  @NonNull
  public final ViewGroup rlParent;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvCourseHead;

  @NonNull
  public final TextView tvEnrolledCount;

  @NonNull
  public final TextView tvLetsStart;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQuizCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ShimmerFrameLayout from the first constructor and a TextView from the second.
   */
  @NonNull
  public final View tvUploadedBy;

  /**
   * Any View from the first constructor and a TextView from the second, so a cast to TextView is
   * only sure when bindingType is 1.
   */
  @NonNull
  public final View tvVideoCount;

  /**
   * Parameters arrive in a different order from the second constructor, with linearLayout first
   * and rootView in the middle, so positional calls must follow this list exactly. getRoot returns
   * linearLayout for bindings made here.
   */
  public ItemViewCourse2Binding(@NonNull LinearLayout linearLayout,
      @NonNull EditText handAnimationView, @NonNull ImageView ivCourseImage,
      @NonNull LinearLayout llLetsStart, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llProgressLayout, @NonNull ProgressBar pbCourseProgress,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rlCourseItem,
      @NonNull RecyclerView rlParent, @NonNull ShimmerFrameLayout tvUploadedBy,
      @NonNull View tvVideoCount, @NonNull TextView tvContentCount, @NonNull TextView tvCourseHead,
      @NonNull TextView tvEnrolledCount, @NonNull TextView tvLetsStart, @NonNull TextView tvProgress,
      @NonNull TextView tvQuizCount, @NonNull TextView tvTitle) {
    this.bindingType = 0;
    this.linearLayout = linearLayout;
    this.handAnimationView = handAnimationView;
    this.ivCourseImage = ivCourseImage;
    this.llLetsStart = llLetsStart;
    this.llMain = llMain;
    this.llProgressLayout = llProgressLayout;
    this.pbCourseProgress = pbCourseProgress;
    this.rootView = rootView;
    this.rlCourseItem = rlCourseItem;
    this.rlParent = rlParent;
    this.tvUploadedBy = tvUploadedBy;
    this.tvVideoCount = tvVideoCount;
    this.tvContentCount = tvContentCount;
    this.tvCourseHead = tvCourseHead;
    this.tvEnrolledCount = tvEnrolledCount;
    this.tvLetsStart = tvLetsStart;
    this.tvProgress = tvProgress;
    this.tvQuizCount = tvQuizCount;
    this.tvTitle = tvTitle;
  }

  /**
   * The constructor inflate uses. Every argument is a view found under the RelativeLayout root,
   * and getRoot returns that root.
   */
  public ItemViewCourse2Binding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView handAnimationView, @NonNull RoundedImageView ivCourseImage,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llLetsStart,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llProgressLayout,
      @NonNull ProgressBar pbCourseProgress, @NonNull LinearLayout rlCourseItem,
      @NonNull FrameLayout rlParent, @NonNull TextView tvContentCount, @NonNull TextView tvCourseHead,
      @NonNull TextView tvEnrolledCount, @NonNull TextView tvLetsStart, @NonNull TextView tvProgress,
      @NonNull TextView tvQuizCount, @NonNull TextView tvTitle, @NonNull TextView tvUploadedBy,
      @NonNull TextView tvVideoCount) {
    this.bindingType = 1;
    this.rootView = rootView;
    this.handAnimationView = handAnimationView;
    this.ivCourseImage = ivCourseImage;
    this.linearLayout = linearLayout;
    this.llLetsStart = llLetsStart;
    this.llMain = llMain;
    this.llProgressLayout = llProgressLayout;
    this.pbCourseProgress = pbCourseProgress;
    this.rlCourseItem = rlCourseItem;
    this.rlParent = rlParent;
    this.tvContentCount = tvContentCount;
    this.tvCourseHead = tvCourseHead;
    this.tvEnrolledCount = tvEnrolledCount;
    this.tvLetsStart = tvLetsStart;
    this.tvProgress = tvProgress;
    this.tvQuizCount = tvQuizCount;
    this.tvTitle = tvTitle;
    this.tvUploadedBy = tvUploadedBy;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Trace: a binding from inflate has bindingType 1, falls to default and returns the
    // RelativeLayout; only bindingType 0 returns linearLayout.
    switch (bindingType) {
      case 0:
        return linearLayout;
      default:
        return rootView;
    }
  }

  @NonNull
  public static ItemViewCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull RecyclerView parent) {
    // Passing the RecyclerView as parent lets the root's layout_ attributes become LayoutParams
    // for that parent, while attachToRoot false leaves adding the view to the RecyclerView itself.
    View rootView = inflater.inflate(R.layout.item_view_course2_new, parent, false);
    int id;
    missingId: {
      // findChildViewById's generic result is cast to the declared local type, so a view with this
      // id but of another class throws ClassCastException instead of taking the missing-id path.
      id = R.id.handAnimationView;
      LottieAnimationView handAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (handAnimationView == null) {
        break missingId;
      }

      id = R.id.ivCourseImage;
      RoundedImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // llCountLayout, and mCardView further down, must exist for inflate to succeed, yet neither
      // is kept in the binding.
      id = R.id.llCountLayout;
      LinearLayout llCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCountLayout == null) {
        break missingId;
      }

      id = R.id.llLetsStart;
      LinearLayout llLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (llLetsStart == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llProgressLayout;
      LinearLayout llProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProgressLayout == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.pbCourseProgress;
      ProgressBar pbCourseProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbCourseProgress == null) {
        break missingId;
      }

      id = R.id.rlCourseItem;
      LinearLayout rlCourseItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseItem == null) {
        break missingId;
      }

      id = R.id.rlParent;
      FrameLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvCourseHead;
      TextView tvCourseHead = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseHead == null) {
        break missingId;
      }

      id = R.id.tvEnrolledCount;
      TextView tvEnrolledCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolledCount == null) {
        break missingId;
      }

      id = R.id.tvLetsStart;
      TextView tvLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLetsStart == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvQuizCount;
      TextView tvQuizCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizCount == null) {
        break missingId;
      }

      // The order of checks decides which id is reported: with both tvTitle and tvVideoCount
      // absent, the message names tvTitle because its check comes first.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadedBy;
      TextView tvUploadedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedBy == null) {
        break missingId;
      }

      id = R.id.tvVideoCount;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast requires the layout root to be
      // a RelativeLayout.
      return new ItemViewCourse2Binding((RelativeLayout) rootView, handAnimationView, ivCourseImage,
          linearLayout, llLetsStart, llMain, llProgressLayout, pbCourseProgress, rlCourseItem,
          rlParent, tvContentCount, tvCourseHead, tvEnrolledCount, tvLetsStart, tvProgress,
          tvQuizCount, tvTitle, tvUploadedBy, tvVideoCount);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // com.valmerix:id/tvTitle, so the message names the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
