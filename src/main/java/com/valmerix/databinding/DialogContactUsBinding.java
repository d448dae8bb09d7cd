/*
 * Turns the dialog_contact_us layout into an object holding its twelve views as typed fields.
 * inflate builds the tree with no parent and calls bind. bind looks each view up by id, in the
 * same order as the fields, and either returns the binding or throws a NullPointerException naming
 * the first id it could not find. Only these two factories can create an instance, since the
 * constructor is private.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class DialogContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * A TextView despite its layout prefix; the layout fields are not all containers.
   */
  @NonNull
  public final TextView layoutOptionsHeader;

  /**
   * A ListView, so its rows come from an adapter; this binding sets none.
   */
  @NonNull
  public final ListView listHelpOptions;

  @NonNull
  public final LinearLayout layoutFaq;

  @NonNull
  public final TextView layoutFaqHeader;

  @NonNull
  public final LinearLayout llFaqs;

  @NonNull
  public final LinearLayout layoutProblemDetails;

  @NonNull
  public final TextView tvDescribeProblem;

  @NonNull
  public final EditText etProblem;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final TextView tvSubmitProblem;

  private DialogContactUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleIcon, @NonNull TextView tvTitle, @NonNull TextView layoutOptionsHeader, @NonNull ListView listHelpOptions, @NonNull LinearLayout layoutFaq, @NonNull TextView layoutFaqHeader, @NonNull LinearLayout llFaqs, @NonNull LinearLayout layoutProblemDetails, @NonNull TextView tvDescribeProblem, @NonNull EditText etProblem, @NonNull LinearLayout layoutSubmit, @NonNull TextView tvSubmitProblem) {
    this.rootView = rootView;
    this.ivTitleIcon = ivTitleIcon;
    this.tvTitle = tvTitle;
    this.layoutOptionsHeader = layoutOptionsHeader;
    this.listHelpOptions = listHelpOptions;
    this.layoutFaq = layoutFaq;
    this.layoutFaqHeader = layoutFaqHeader;
    this.llFaqs = llFaqs;
    this.layoutProblemDetails = layoutProblemDetails;
    this.tvDescribeProblem = tvDescribeProblem;
    this.etProblem = etProblem;
    this.layoutSubmit = layoutSubmit;
    this.tvSubmitProblem = tvSubmitProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the inflated root itself, unattached
    // and without parent LayoutParams, so the dialog or container must take it in.
    return bind(inflater.inflate(R.layout.dialog_contact_us, null, false));
  }

  @NonNull
  public static DialogContactUsBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so when a break leaves the block it still holds the
    // id that failed.
    int id;
    missingId: {
      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.layoutOptionsHeader;
      TextView layoutOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionsHeader == null) {
        break missingId;
      }

      id = R.id.listHelpOptions;
      ListView listHelpOptions = ViewBindings.findChildViewById(rootView, id);
      if (listHelpOptions == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first is reported.
      // With both llFaqs and etProblem gone, the message names llFaqs and the later ids are never
      // tried.
      id = R.id.layoutFaq;
      LinearLayout layoutFaq = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaq == null) {
        break missingId;
      }

      id = R.id.layoutFaqHeader;
      TextView layoutFaqHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqHeader == null) {
        break missingId;
      }

      id = R.id.llFaqs;
      LinearLayout llFaqs = ViewBindings.findChildViewById(rootView, id);
      if (llFaqs == null) {
        break missingId;
      }

      id = R.id.layoutProblemDetails;
      LinearLayout layoutProblemDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutProblemDetails == null) {
        break missingId;
      }

      id = R.id.tvDescribeProblem;
      TextView tvDescribeProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeProblem == null) {
        break missingId;
      }

      id = R.id.etProblem;
      // The lookup is generic, so a view with this id that is not an EditText throws
      // ClassCastException at this assignment instead of reaching the null check.
      EditText etProblem = ViewBindings.findChildViewById(rootView, id);
      if (etProblem == null) {
        break missingId;
      }

      id = R.id.layoutSubmit;
      LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubmitProblem;
      TextView tvSubmitProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitProblem == null) {
        break missingId;
      }

      return new DialogContactUsBinding((LinearLayout) rootView, ivTitleIcon, tvTitle, layoutOptionsHeader, listHelpOptions, layoutFaq, layoutFaqHeader, llFaqs, layoutProblemDetails, tvDescribeProblem, etProblem, layoutSubmit, tvSubmitProblem);
    }
    // Reached only by a break. getResourceName turns the failed id into its full resource name, so
    // the message ends in, for example, id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
