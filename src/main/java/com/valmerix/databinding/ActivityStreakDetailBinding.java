/*
 * Binds the streak screen and builds the nested card binding by hand, not through a bind method of
 * the card's own. bind finds the title, then the card's root, then four views inside that card. It
 * constructs an InfoCardBinding from them and finally finds the share label. An absent id at any
 * stage ends in the same exception.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * Binding of the streak screen (activity_streak_detail): its title, the streak card (info_card,
 * built as InfoCardBinding variant 0) and the share button.
 */
public final class ActivityStreakDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final InfoCardBinding streakLayout;

  @NonNull
  public final TextView tvShareStreak;

  private ActivityStreakDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView screenTitle,
      @NonNull InfoCardBinding streakLayout, @NonNull TextView tvShareStreak) {
    this.rootView = rootView;
    this.screenTitle = screenTitle;
    this.streakLayout = streakLayout;
    this.tvShareStreak = tvShareStreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreakDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_streak_detail, null, false));
  }

  @NonNull
  public static ActivityStreakDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.streakLayout;
      // Found as a plain View because it is the card's root; the next four lookups search only
      // under it, so views with the same ids elsewhere in rootView are never picked up.
      View streakLayout = ViewBindings.findChildViewById(rootView, id);
      if (streakLayout == null) {
        break missingId;
      }

      // These inner lookups reuse id, so a missing card part is reported by its own name, e.g.
      // infoCardSubtitle, even though it sits inside streakLayout.
      id = R.id.infoCardImage;
      ImageView infoCardImage = ViewBindings.findChildViewById(streakLayout, id);
      if (infoCardImage == null) {
        break missingId;
      }

      id = R.id.infoCardAction;
      TextView infoCardAction = ViewBindings.findChildViewById(streakLayout, id);
      if (infoCardAction == null) {
        break missingId;
      }

      id = R.id.infoCardTitle;
      TextView infoCardTitle = ViewBindings.findChildViewById(streakLayout, id);
      if (infoCardTitle == null) {
        break missingId;
      }

      id = R.id.infoCardSubtitle;
      TextView infoCardSubtitle = ViewBindings.findChildViewById(streakLayout, id);
      if (infoCardSubtitle == null) {
        break missingId;
      }
      // The card root must be a ConstraintLayout or this cast throws; the trailing 0 is passed as
      // it is to InfoCardBinding.
      InfoCardBinding streakLayoutBinding = new InfoCardBinding((ConstraintLayout) streakLayout,
          infoCardImage, infoCardAction, infoCardTitle, infoCardSubtitle, 0);

      id = R.id.tvShareStreak;
      // Searched from rootView again rather than from streakLayout, so the label may sit anywhere
      // on the screen.
      TextView tvShareStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStreak == null) {
        break missingId;
      }

      return new ActivityStreakDetailBinding((LinearLayout) rootView, screenTitle,
          streakLayoutBinding, tvShareStreak);
    }
    // Reached only by a break; id then names whichever of the seven lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
