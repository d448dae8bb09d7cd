// Stand-in for Jetpack Compose's LiveData adapter (androidx.compose.runtime:runtime-livedata, an
// AAR): the LiveData's value as state; each later value runs the ComposeView's content again.
package androidx.compose.runtime.livedata

import androidx.compose.runtime.State
import androidx.compose.ui.platform.Composer
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeAsState(): State<T?> {
    val liveData = this
    Composer.owner?.watch(liveData) { _, recompose ->
        val seen = liveData.value
        var initial = true
        val observer = Observer<T> { value ->
            // The stand-in LiveData hands a new observer the value it holds; that one is already
            // drawn.
            if (initial) {
                initial = false
                if (value === seen) {
                    return@Observer
                }
            }
            recompose()
        }
        // Observes with no lifecycle owner until the view detaches; Compose's adapter observes
        // with the current lifecycle owner.
        liveData.observeForever(observer)
        return@watch { liveData.removeObserver(observer) }
    }
    val value = liveData.value
    return object : State<T?> {
        override val value: T? = value
    }
}
