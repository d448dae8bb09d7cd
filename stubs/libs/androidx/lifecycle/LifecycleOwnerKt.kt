// Stand-in for AndroidX Lifecycle's lifecycleScope (lifecycle-runtime-ktx, an AAR): one coroutine
// scope per activity, on the main thread, cancelled when the activity is destroyed. (The library's
// receiver is a LifecycleOwner, from the lifecycle-common jar, which is not on the class path.)
@file:JvmName("LifecycleOwnerKt")

package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

private val scopes = WeakHashMap<ComponentActivity, CoroutineScope>()

val ComponentActivity.lifecycleScope: CoroutineScope
    get() = synchronized(scopes) {
        scopes.getOrPut(this) {
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            val owner = this
            registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityDestroyed(activity: Activity) {
                    if (activity === owner) {
                        scope.cancel()
                        // A later lifecycleScope read on this destroyed activity makes a new scope
                        // that nothing cancels here, unlike the library, which gives a scope that
                        // is already cancelled.
                        synchronized(scopes) { scopes.remove(owner) }
                    }
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
            scope
        }
    }
