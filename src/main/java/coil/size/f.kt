package coil.size

import android.view.View
import androidx.activity.ViewHelpers
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A size resolver for [c].
 *
 * If the size cannot be resolved right away, this class registers an
 * [android.view.ViewTreeObserver.OnPreDrawListener] on the view's [android.view.ViewTreeObserver]
 * and waits until the view is about to be drawn. Because of this, calculating the view's size
 * may not be instantaneous.
 */
class f<T : View>(
    @JvmField val c: T,
    @JvmField val d: Boolean,
) : ViewSizeResolver<T> {

    /**
     * Resolves without suspending when ViewHelpers.viewSize gives a non-null result; otherwise suspends until the
     * listener built below resumes the continuation.
     */
    override suspend fun size() = ViewHelpers.viewSize(this) ?: suspendCancellableCoroutine { continuation ->
        val observer = c.viewTreeObserver
        val preDrawListener = k(this, observer, continuation)
        observer.addOnPreDrawListener(preDrawListener)

        // The observer captured above is handed over on cancellation, not a fresh
        // c.viewTreeObserver.
        continuation.invokeOnCancellation(j(this, observer, preDrawListener))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is f<*> && c == other.c && d == other.d
    }

    /**
     * Built from the same two fields that equals compares, so equal instances share a hash.
     */
    override fun hashCode(): Int = c.hashCode() * 31 + d.hashCode()

    override val subtractPadding: Boolean
        get() = d

    override val view: T
        get() = c
}
