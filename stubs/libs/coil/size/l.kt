// Stand-in for Coil's ViewSizeResolver (short name l): the view whose size is used, whether its
// padding is left out (a), and the size once it is known (e).
package coil.size

import android.view.View

interface l<T : View> {
    val view: T

    fun a(): Boolean

    suspend fun e(): Size
}
