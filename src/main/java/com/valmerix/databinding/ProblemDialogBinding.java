/*
 * One binding type covers two layouts, told apart by the variant field. bind, called directly or
 * through inflate, requires tvTitle and tvOk under a LinearLayout root and builds variant 0, also
 * looking up etProblem without requiring it. The public constructor takes views found elsewhere
 * and builds variant 1. Readers must test variant before using a field, and getRoot returns
 * whichever root was given.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class ProblemDialogBinding implements ViewBinding {
  /**
   * 0: the problem_dialog sheet, which bind builds; 1: the what-to-do card (llWhatToDo) of the
   * older Learn layout, fragment_learn, which builds it. Each sets only its own views.
   */
  public final int variant;

  @NonNull
  private final ViewGroup rootView;

  /**
   * tvTitle and tvOk are final and set in both constructors: to the found views in variant 0 and
   * to null in variant 1.
   */
  public final TextView tvTitle;

  public final TextView tvOk;

  /**
   * The problem text of variant 0, shown only where a problem is asked for.
   */
  public android.widget.EditText etProblem;

  /**
   * This field and the nine below keep their default null in variant 0, and since they are not
   * final they can be reassigned after construction.
   */
  public Guideline glDoc;

  public Guideline glTest;

  public ImageView ivCheckCourse;

  public ImageView ivDocVideo;

  public ImageView ivTakeTest;

  public ConstraintLayout llWhatToDo;

  public TextView tvCourse;

  public TextView tvDocVid;

  public TextView tvTest;

  public TextView tvToday;

  private ProblemDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvOk) {
    this.variant = 0;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvOk = tvOk;
    // Unlike tvTitle and tvOk, etProblem is not required: findViewById returns null when the sheet
    // has none, and bind does not fail over it.
    this.etProblem = rootView.findViewById(R.id.etProblem);
  }

  public ProblemDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glDoc,
      @NonNull Guideline glTest, @NonNull ImageView ivCheckCourse, @NonNull ImageView ivDocVideo,
      @NonNull ImageView ivTakeTest, @NonNull ConstraintLayout llWhatToDo, @NonNull TextView tvCourse,
      @NonNull TextView tvDocVid, @NonNull TextView tvTest, @NonNull TextView tvToday) {
    this.variant = 1;
    this.rootView = rootView;
    this.tvTitle = null;
    this.tvOk = null;
    this.glDoc = glDoc;
    this.glTest = glTest;
    this.ivCheckCourse = ivCheckCourse;
    this.ivDocVideo = ivDocVideo;
    this.ivTakeTest = ivTakeTest;
    this.llWhatToDo = llWhatToDo;
    this.tvCourse = tvCourse;
    this.tvDocVid = tvDocVid;
    this.tvTest = tvTest;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ProblemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.problem_dialog, null, false));
  }

  @NonNull
  public static ProblemDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the problem_dialog root to be a LinearLayout, since the variant 0
      // constructor takes one.
      return new ProblemDialogBinding((LinearLayout) rootView, tvTitle, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
