package com.valmerix.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.activity.DualTargetClickListener;

/**
 * The earlier Learn tab. Leaving it asks first: the exit popup's quit button closes the app.
 */
public class LearnFragment extends Fragment {
    public Activity hostActivity;
    public FirebaseAnalytics mFirebaseAnalytics;
    public Dialog exitDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }

    /**
     * Shows the exit popup; type tells which checklist state it was shown from.
     */
    public static class ExitPopupRunnable implements Runnable {
        public final LearnFragment this$0;
        public final String type;

        public ExitPopupRunnable(LearnFragment fragment, String type) {
            this.this$0 = fragment;
            this.type = type;
        }

        @Override
        public void run() {
            if (!this$0.isAdded() || this$0.hostActivity == null) {
                return;
            }
            this$0.exitDialog = new AlertDialog.Builder(this$0.hostActivity)
                    .setMessage(R.string.learn_exit_message)
                    .setPositiveButton(R.string.learn_exit_quit, null)
                    .create();
            this$0.exitDialog.show();
            ((AlertDialog) this$0.exitDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(new DualTargetClickListener(9, this, type));
        }
    }

    /**
     * The tab's view (fragment_learn) and the section a "scroll_to_enroll" opening scrolls to.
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
        scrollTargetView = fragmentBinding.llEnrolledCourses;
        // Opened to join a course: once laid out, the courses section is scrolled to and its enrol
        // button pressed.
        if (getArguments() != null && getArguments().getBoolean("scroll_to_enroll")) {
            view.postDelayed(new androidx.activity.l(this, 5), 500);
        }
    }
}
