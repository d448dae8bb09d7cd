package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for AndroidX ViewBinding's interface (an AAR).
 */
public interface ViewBinding {
    View getRoot();
}
