package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for AppCompat's AppCompatActivity (an AAR): a plain platform Activity.
 */
public class AppCompatActivity extends Activity {

    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
