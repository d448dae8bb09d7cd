// Stand-in for Jetpack Compose's Alignment (androidx.compose.ui:ui, an AAR): where content sits,
// as an Android gravity.
package androidx.compose.ui

import android.view.Gravity

interface Alignment {
    val gravity: Int

    interface Horizontal {
        val gravity: Int
    }

    interface Vertical {
        val gravity: Int
    }

    private class Both(override val gravity: Int) : Alignment
    private class Across(override val gravity: Int) : Horizontal
    private class Down(override val gravity: Int) : Vertical

    /**
     * Only five of Compose's Alignment constants exist here, each a fixed gravity.
     */
    companion object {
        val TopStart: Alignment = Both(Gravity.TOP or Gravity.START)
        val Center: Alignment = Both(Gravity.CENTER)
        val CenterEnd: Alignment = Both(Gravity.CENTER_VERTICAL or Gravity.END)
        val CenterHorizontally: Horizontal = Across(Gravity.CENTER_HORIZONTAL)
        val CenterVertically: Vertical = Down(Gravity.CENTER_VERTICAL)
    }
}
