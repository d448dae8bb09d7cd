/*
 * Runs Home's Learn page for a user without a course and owns its exit flow. onAttach keeps the
 * activity, preferences and analytics, and registers the fragment as HomeActivity's back handler.
 * Back then runs ExitPopupRunnable, whose dialog wires quit, cancel and join another course.
 * onViewCreated wires the layout's button, offers the seven-day challenge sheet until its
 * preference flag is true, and for a scrollTo argument posts a delayed step. The view and popup
 * code read hostActivity and preferences, so onAttach must have run first.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.activity.DualTargetClickListener;

/**
 * The earlier Learn tab, Home's Learn page for a user without a course. Leaving it asks first:
 * the exit popup's quit button closes the app.
 */
public class LearnFragment extends Fragment implements com.valmerix.activity.HomeActivity.BackHandler {
    /**
     * This activity is needed to build both the popup and the challenge sheet; ExitPopupRunnable
     * returns early while it is null.
     */
    public Activity hostActivity;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds the popup last shown, which canHandleBack checks.
     */
    public Dialog exitDialog;
    public android.content.SharedPreferences preferences;
    /**
     * The daily minutes chosen in the seven-day challenge sheet.
     */
    public int selectedTime = 10;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
        preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        // Registration happens only when the host is a HomeActivity; under any other activity back
        // is not routed here.
        if (activity instanceof com.valmerix.activity.HomeActivity) {
            ((com.valmerix.activity.HomeActivity) activity).setBackHandler(this);
        }
    }

    @Override
    public boolean canHandleBack() {
        // While the popup is showing this returns false, so the fragment does not take a second
        // back press.
        return isAdded() && (exitDialog == null || !exitDialog.isShowing());
    }

    @Override
    public void handleBack() {
        // Opens the popup with the type back.
        new ExitPopupRunnable(this, "back").run();
    }

    /**
     * Shows the exit popup; type tells which checklist state it was shown from.
     */
    public static class ExitPopupRunnable implements Runnable {
        public final LearnFragment fragment;
        public final String type;

        public ExitPopupRunnable(LearnFragment fragment, String type) {
            this.fragment = fragment;
            this.type = type;
        }

        @Override
        public void run() {
            // Once detached there is nothing to show the popup on, so it returns without building
            // a dialog.
            if (!fragment.isAdded() || fragment.hostActivity == null) {
                return;
            }
            // The buttons start with null listeners and get real ones after show, because
            // getButton only returns them once the dialog is shown. Replacing a button's listener
            // this way also stops the dialog from dismissing itself on tap.
            fragment.exitDialog = new AlertDialog.Builder(fragment.hostActivity)
                    .setMessage(R.string.learn_exit_message)
                    .setPositiveButton(R.string.learn_exit_quit, null)
                    .setNegativeButton(R.string.cancel, null)
                    .setNeutralButton(R.string.join_another_course, null)
                    .create();
            fragment.exitDialog.show();
            ((AlertDialog) fragment.exitDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(new DualTargetClickListener(9, this, type));
            ((AlertDialog) fragment.exitDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setOnClickListener(new com.valmerix.activity.SingleTargetClickListener(this, 5));
            ((AlertDialog) fragment.exitDialog).getButton(AlertDialog.BUTTON_NEUTRAL)
                    .setOnClickListener(v -> {
                        // The dialog is dismissed by hand because this listener replaced the
                        // button's default dismissing one.
                        fragment.exitDialog.dismiss();
                        fragment.getView().post(new androidx.activity.l(fragment, 5));
                    });
        }
    }

    /**
     * The tab's view (fragment_learn) and the section a "scrollTo" opening scrolls to.
     */
    public com.valmerix.databinding.FragmentLearnBinding fragmentBinding;
    public android.view.View scrollTargetView;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        fragmentBinding = com.valmerix.databinding.FragmentLearnBinding.inflate(inflater);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This courses section is the target a scrollTo opening moves to.
        scrollTargetView = fragmentBinding.llEnrolledCourses;
        fragmentBinding.button.setOnClickListener(new com.valmerix.activity.SingleTargetClickListener(this, 4));
        // This class never writes the flag, so the sheet is offered on each view creation until
        // the flag is stored as true elsewhere.
        if (!preferences.getBoolean("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", false)) {
            showSevenDayChallenge();
        }
        // Opened to join a course (Home's scrollTo, or the exit popup's join button): once laid
        // out, the courses section is scrolled to and its enrol button pressed.
        if (getArguments() != null && getArguments().getBoolean("scrollTo")) {
            view.postDelayed(new androidx.activity.l(this, 5), 500);
        }
    }

    /**
     * The seven-day challenge: a tapped option (10, 20 or 30 minutes a day) becomes the goal;
     * close and not now leave it unset.
     */
    public void showSevenDayChallenge() {
        com.valmerix.databinding.SevenDayChallengeBinding challenge = com.valmerix.databinding.SevenDayChallengeBinding.inflate(getLayoutInflater());
        com.google.android.material.bottomsheet.BottomSheetDialog sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(hostActivity);
        sheet.setContentView(challenge.getRoot());
        android.view.View[] options = {challenge.option1, challenge.option2, challenge.option3};
        for (int i = 0; i < options.length; i++) {
            // Index 0, 1 and 2 map to 10, 20 and 30 minutes. Minutes is a new local on each pass,
            // so each lambda keeps its own value.
            int minutes = (i + 1) * 10;
            options[i].setOnClickListener(v -> {
                selectedTime = minutes;
                // selectedTime is set first, so it already holds the tapped value when this
                // listener runs.
                new com.valmerix.Course.ShareActionClickListener(9, this, sheet).onClick(v);
            });
        }
        // Close and not now each get their own listener instance built with the same code and
        // sheet.
        challenge.closeView.setOnClickListener(new com.valmerix.Course.MultiActionClickListener(7, this, sheet));
        challenge.cancelView.setOnClickListener(new com.valmerix.Course.MultiActionClickListener(7, this, sheet));
        sheet.show();
    }
}
