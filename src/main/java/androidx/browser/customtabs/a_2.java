package androidx.browser.customtabs;

import android.widget.EditText;

/**
 * The app's outlined helpers that the shrunk build placed here.
 */
public final class a_2 {
    /**
     * The field's text without leading and trailing white space.
     */
    public static String h(EditText editText) {
        return editText.getText().toString().trim();
    }
}
