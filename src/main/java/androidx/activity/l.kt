/*
 * Runs one deferred UI action, picked by which, against target. The actions are: running a pending
 * fully-drawn callback once, invoking a lambda, recreating an activity (with a reflective path
 * below API 28), calling SystemAlarmDispatcher.b, scrolling or hiding views in fragments, or
 * focusing a search field and showing the keyboard. target and which are fixed at construction,
 * and a target of the wrong type for its case fails the cast with ClassCastException. Values above
 * 6 and all negatives go to the SearchView branch.
 */
package androidx.activity

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.databinding.LearnFragmentBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.google.android.material.search.SearchView

/**
 * Runnable that performs one of several UI actions on [target], chosen by [which].
 */
class l(@JvmField val target: Any, @JvmField val which: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (which) {
            // ComponentActivity
            0 -> {
                val executor = target as ComponentActivity.ReportFullyDrawnExecutorImpl
                val runnable = executor.mRunnable
                if (runnable != null) {
                    runnable.run()
                    // mRunnable is cleared after running, so it runs at most once; if run throws,
                    // it stays set.
                    executor.mRunnable = null
                }
            }

            // Function0
            1 -> {
                // Because of erasure, the cast only checks that target is a Function0, so a lambda
                // with another return type still runs and its result is dropped.
                val action : ()->Unit = target as ()->Unit
                action()
            }
            2 -> {
                val activity = target as Activity
                // A finishing activity is left alone. From API 28 up, recreate is called directly;
                // below that, the reflective path is tried, and recreate is used as a fallback if
                // that path does not complete.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    var recreated = true
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        recreated = false
                        // On API 26 and 27 the path needs performStopMethod; other older levels
                        // call recreate inside the same wrapping. In both cases f.e or f.d must be
                        // non-null for the attempt to start.
                        val shouldAttemptEmbeddedBackport = sdkInt == 26 || sdkInt == 27
                        val performStopMethod = androidx.core.app.f.f_3
                        if ((!shouldAttemptEmbeddedBackport || performStopMethod != null) &&
                            (androidx.core.app.f.e != null || androidx.core.app.f.d != null)) {
                            try {
                                // mainThread is read only when token is present. If either is
                                // null, recreated stays false and the plain recreate below runs.
                                val token: Any? = androidx.core.app.f.c.get(activity)
                                val mainThread: Any? =
                                    if (token != null) androidx.core.app.f.b.get(activity) else null
                                if (token != null && mainThread != null) {
                                    val application = activity.application
                                    val callback = androidx.core.app.f.a_2(activity)
                                    // The callback is registered before the recreate attempt. A
                                    // runnable holding application and callback is posted in
                                    // finally, so it runs whether the attempt returns or throws.
                                    application.registerActivityLifecycleCallbacks(callback)

                                    val handler = androidx.core.app.f.g
                                    handler.post(androidx.core.app.c(callback, token))
                                    try {
                                        if (shouldAttemptEmbeddedBackport) {
                                            performStopMethod.invoke(
                                                mainThread,
                                                token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(androidx.core.app.d(application, callback))
                                    }
                                    // recreated becomes true only if the attempt returns normally.
                                    // A throw skips this line, and the plain recreate below runs
                                    // instead.
                                    recreated = true
                                }
                            } catch (throwable: Throwable) {
                                // Fall back to a plain recreate below
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }
            // androidx.work.impl.background.systemalarm.SystemAlarmDispatcher
            3 -> androidx.work.impl.background.systemalarm.SystemAlarmDispatcher.b(target as androidx.work.impl.background.systemalarm.SystemAlarmDispatcher)
            4 -> {
                with(target as PlansPurchaseFragment) {
                    // Scrolls so that the plans container's top plus a fixed 530 is the target y.
                    // smoothScrollTo animates the move, whereas the LearnFragment case below jumps
                    // straight there.
                    binding.scrollView.smoothScrollTo(0, binding.plansContainer.top + 530)
                }
            }
            5 -> with (target as LearnFragment) {
                // The target y adds two top offsets read at call time, which are only meaningful
                // after layout. The button click happens after the scroll.
                fragmentBinding.mScroll.scrollTo(0, fragmentBinding.llContainer.top + scrollTargetView.top)
                fragmentBinding.button.performClick()
            }
            6 -> with (target as LearnFragmentNew) {
                (binder as LearnFragmentBinding).overlayLayout.overlayView.visibility = View.GONE
            }
            // SearchView actions
            else -> {
                val searchView: SearchView = target as SearchView
                val editText: EditText = searchView.editText
                if (editText.requestFocus()) {
                    // The accessibility event is sent only when the field actually took focus.
                    editText.sendAccessibilityEvent(8)
                }
                // When searchView.w is true and a WindowInsetsController exists, the IME is shown
                // through it and run returns. Otherwise showSoftInput is used, and !! throws if
                // InputMethodManager is unavailable.
                if (searchView.w) {
                    val controller = ViewCompat.getWindowInsetsController(editText)
                    if (controller != null) {
                        controller.show(androidx.core.view.WindowInsetsCompat.Type.ime())
                        return
                    }
                }
                androidx.core.content.ContextCompat.getSystemService(editText.getContext(), InputMethodManager::class.java)!!
                    .showSoftInput(editText, 1)
            }
        }
    }
}
