// Stand-in for Coil's ViewSizeResolver cancellation step (short name j): takes the pre-draw
// listener off the view.
package coil.size

import android.view.ViewTreeObserver

class j(
    private val resolver: ViewSizeResolver<*>,
    private val observer: ViewTreeObserver,
    private val listener: ViewTreeObserver.OnPreDrawListener,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (observer.isAlive) observer.removeOnPreDrawListener(listener) else resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
    }
}
