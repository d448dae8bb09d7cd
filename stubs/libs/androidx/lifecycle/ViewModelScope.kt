// Stand-in for AndroidX Lifecycle's viewModelScope (lifecycle-viewmodel-ktx, an AAR): one
// coroutine scope per view model, on the main thread, whose failing jobs do not cancel the others.
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private val scopes = WeakHashMap<ViewModel, CoroutineScope>()

val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(scopes) {
        // Never cancelled here; the library cancels it when the view model is cleared.
        scopes.getOrPut(this) { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    }
