// Stand-in for Jetpack Compose's TextAlign (androidx.compose.ui:ui-text, an AAR), as a gravity.
package androidx.compose.ui.text.style

import android.view.Gravity

/**
 * Only Center and Start exist here; Compose's TextAlign also has Left, Right, Justify and End.
 */
class TextAlign private constructor(val gravity: Int) {
    companion object {
        val Center = TextAlign(Gravity.CENTER_HORIZONTAL)
        val Start = TextAlign(Gravity.START)
    }
}
