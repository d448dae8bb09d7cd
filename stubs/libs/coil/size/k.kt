// Stand-in for Coil's ViewSizeResolver pre-draw listener (short name k): before the view is drawn,
// once its size is known, it stops listening and hands the size on.
package coil.size

import android.view.ViewTreeObserver
import androidx.activity.ViewHelpers
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class k(
    private val resolver: ViewSizeResolver<*>,
    private val observer: ViewTreeObserver,
    private val continuation: CancellableContinuation<Size>,
) : ViewTreeObserver.OnPreDrawListener {
    private var resumed = false

    override fun onPreDraw(): Boolean {
        val size = ViewHelpers.viewSize(resolver)
        if (size != null) {
            if (observer.isAlive) observer.removeOnPreDrawListener(this) else resolver.view.viewTreeObserver.removeOnPreDrawListener(this)
            if (!resumed) {
                resumed = true
                continuation.resume(size)
            }
        }
        return true
    }
}
