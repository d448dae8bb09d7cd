// Stand-in for Jetpack Compose's State and its helpers (androidx.compose.runtime, an AAR): a value
// read while a ComposeView's content runs; a flow's state makes that content run again when the
// flow gives a new value.
package androidx.compose.runtime

import androidx.compose.ui.platform.Composer
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

interface State<out T> {
    val value: T
}

private class FixedState<T>(override val value: T) : State<T>

/**
 * The value as it is now.
 */
fun <T> rememberUpdatedState(newValue: T): State<T> = FixedState(newValue)

/**
 * The flow's current value; each later value runs the content again.
 */
fun <T> StateFlow<T>.collectAsState(): State<T> {
    val flow = this
    Composer.owner?.watch(flow) { view, recompose ->
        val job = view.scope.launch { flow.drop(1).collect { recompose() } }
        return@watch { job.cancel() }
    }
    /**
     * The value stays fixed; unlike Compose, a newer one appears only when the content runs again.
     */
    return FixedState(flow.value)
}
