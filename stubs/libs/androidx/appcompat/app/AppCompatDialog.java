package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for AppCompat's AppCompatDialog (an AAR): a plain platform Dialog.
 */
public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }

    public AppCompatDialog(Context context, int theme) {
        // Theme 0 goes to the platform unchanged, while AppCompat resolves it to its dialogTheme.
        super(context, theme);
    }
}
