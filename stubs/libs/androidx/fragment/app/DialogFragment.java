package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Stand-in for AndroidX DialogFragment (an AAR): a fragment shown as a Dialog. show() adds it,
 * the dialog is shown while the activity is started, and closing the dialog removes the fragment.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    private Dialog dialog;

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with the default theme; DialogFragment makes it from requireContext()
        // with getTheme(), so it throws rather than passing a null context when not added.
        return new Dialog(getContext());
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dismiss();
    }

    /** The dialog takes the place of a container: the fragment's view, if any, is its content. */
    @Override
    void performCreateView() {
        dialog = onCreateDialog(null);
        view = onCreateView(LayoutInflater.from(dialog.getContext()), null, null);
        if (view != null) {
            dialog.setContentView(view);
            onViewCreated(view, null);
        }
        dialog.setOnDismissListener(this);
    }

    @Override
    void performStart() {
        super.performStart();
        dialog.show();
    }

    @Override
    void performStop() {
        dialog.hide();
        super.performStop();
    }

    @Override
    void performDestroyView() {
        dialog.setOnDismissListener(null);
        dialog.dismiss();
        dialog = null;
        super.performDestroyView();
    }
}
