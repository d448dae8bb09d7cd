// Stand-in for Coil's ViewSizeResolver: the view whose size is used, whether its padding is left
// out (subtractPadding), and the size once it is known (size).
package coil.size

import android.view.View

interface ViewSizeResolver<T : View> {
    val view: T

    val subtractPadding: Boolean

    suspend fun size(): Size
}
