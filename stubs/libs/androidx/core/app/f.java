// Stand-in for AndroidX Core's ActivityRecreator (short name f): the reflective handles of the old
// recreate path (found only below API 28; none are looked up here) and its main-thread handler.
package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class f {
    public static final Handler g = new Handler(Looper.getMainLooper());
    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f_3;

    /** Watches the activity being recreated. */
    public static final class a_2 implements Application.ActivityLifecycleCallbacks {
        public Object a;
        public final Activity b;

        public a_2(Activity activity) {
            this.b = activity;
        }

        /**
         * All callbacks are empty here; ActivityRecreator's callbacks note when the watched
         * activity starts or is destroyed and, when it is paused, may queue its stop through the
         * reflective handles.
         */
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
