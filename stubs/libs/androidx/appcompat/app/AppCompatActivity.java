package androidx.appcompat.app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for AppCompat's AppCompatActivity (an AAR): a FragmentActivity.
 */
public class AppCompatActivity extends FragmentActivity {

    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        // This looks up through the platform Activity, not through an AppCompat delegate.
        return super.findViewById(id);
    }
}
