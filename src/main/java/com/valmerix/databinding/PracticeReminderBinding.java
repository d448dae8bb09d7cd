/*
 * Binds the practice_reminder sheet: a title and description, three WheelView pickers for hour,
 * minute and AM/PM, an included day picker, a note, and cancel and save texts. inflate builds the
 * layout without a parent and hands it to bind. bind finds every view in layout order and wraps
 * the included day picker in its own ReminderDaysBinding. The binding is built only once all nine
 * are found; an absent view ends the search with a NullPointerException naming its id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.wheelview.WheelView;
import com.valmerix.R;

public final class PracticeReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  @NonNull
  public final WheelView wheelAmPm;

  /**
   * The included day picker is held as its own binding, so its inner views are reached through
   * reminderDays rather than through fields of this class.
   */
  @NonNull
  public final ReminderDaysBinding reminderDays;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private PracticeReminderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute, @NonNull WheelView wheelAmPm, @NonNull ReminderDaysBinding reminderDays, @NonNull TextView tvNote, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
    this.wheelAmPm = wheelAmPm;
    this.reminderDays = reminderDays;
    this.tvNote = tvNote;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.practice_reminder, null, false));
  }

  @NonNull
  public static PracticeReminderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup; a break leaves it on the first view not found,
    // and the views after it are never searched.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.wheelHour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheelMinute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      id = R.id.wheelAmPm;
      WheelView wheelAmPm = ViewBindings.findChildViewById(rootView, id);
      if (wheelAmPm == null) {
        break missingId;
      }

      id = R.id.reminderDays;
      // Found as a plain View; the typed views inside it are looked up by ReminderDaysBinding.bind
      // on the next line.
      View reminderDays = ViewBindings.findChildViewById(rootView, id);
      if (reminderDays == null) {
        break missingId;
      }
      // Runs before tvNote, tvCancel and tvSave are looked up, so anything
      // ReminderDaysBinding.bind throws ends this method before those three are checked.
      ReminderDaysBinding reminderDaysBinding = ReminderDaysBinding.bind(reminderDays);

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new PracticeReminderBinding((LinearLayout) rootView, tvTitle, tvDescription, wheelHour, wheelMinute, wheelAmPm, reminderDaysBinding, tvNote, tvCancel, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
