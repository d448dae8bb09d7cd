// Stand-in for Jetpack Compose's Modifier (androidx.compose.ui:ui, an AAR): an ordered list of
// elements that shape the Android view a layout function adds (size, spacing, background, clicks,
// clipping, transparency).
package androidx.compose.ui

import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

interface Modifier {
    val elements: List<Element>
        get() = emptyList()

    fun then(other: Modifier): Modifier = ChainedModifier(elements + other.elements)

    /**
     * One step of a modifier.
     */
    interface Element : Modifier {
        override val elements: List<Element>
            get() = listOf(this)

        /**
         * Shapes view; drawn tells whether a background or clip came before this element.
         */
        fun apply(view: View, params: ViewGroup.MarginLayoutParams, drawn: Boolean)
    }

    companion object : Modifier
}

private class ChainedModifier(override val elements: List<Modifier.Element>) : Modifier

internal fun Dp.px(view: View): Int = Math.round(value * view.resources.displayMetrics.density)

/**
 * Spacing: outside the view (a margin) until a background or clip is drawn, inside it after.
 */
class PaddingElement(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : Modifier.Element {
    override fun apply(view: View, params: ViewGroup.MarginLayoutParams, drawn: Boolean) {
        if (drawn) {
            view.setPadding(
                view.paddingLeft + start.px(view), view.paddingTop + top.px(view),
                view.paddingRight + end.px(view), view.paddingBottom + bottom.px(view)
            )
        } else {
            params.setMargins(
                params.leftMargin + start.px(view), params.topMargin + top.px(view),
                params.rightMargin + end.px(view), params.bottomMargin + bottom.px(view)
            )
        }
    }
}

/**
 * A width and height: a size in dp, MATCH_PARENT (-1) or WRAP_CONTENT (-2); null leaves it.
 */
class SizeElement(val width: Any?, val height: Any?) : Modifier.Element {
    override fun apply(view: View, params: ViewGroup.MarginLayoutParams, drawn: Boolean) {
        // A later size replaces an earlier one here; in Compose the first size in the chain wins,
        // so size(100.dp).size(50.dp) gives 100 dp there and 50 dp here.
        width?.let { params.width = if (it is Dp) it.px(view) else it as Int }
        height?.let { params.height = if (it is Dp) it.px(view) else it as Int }
    }
}

class BackgroundElement(val color: Color, val shape: RoundedCornerShape?) : Modifier.Element {
    override fun apply(view: View, params: ViewGroup.MarginLayoutParams, drawn: Boolean) {
        val drawable = GradientDrawable()
        drawable.setColor(color.argb)
        shape?.let { drawable.cornerRadius = it.radius.px(view).toFloat() }
        // Replaces any earlier background: background(red).padding(8.dp).background(blue) shows
        // only blue here, while Compose draws a red ring around the blue.
        view.background = drawable
    }
}

class ClickElement(val onClick: () -> Unit) : Modifier.Element {
    override fun apply(view: View, params: ViewGroup.MarginLayoutParams, drawn: Boolean) {
        view.setOnClickListener { onClick() }
    }
}

class ClipElement(val shape: RoundedCornerShape) : Modifier.Element {
    override fun apply(view: View, params: ViewGroup.MarginLayoutParams, drawn: Boolean) {
        val radius = shape.radius.px(view).toFloat()
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }
}

class AlphaElement(val alpha: Float) : Modifier.Element {
    override fun apply(view: View, params: ViewGroup.MarginLayoutParams, drawn: Boolean) {
        // Replaces rather than multiplies: alpha(0.5f).alpha(0.5f) gives 0.5 here and 0.25 in
        // Compose.
        view.alpha = alpha
    }
}

/**
 * Places the view across its column.
 */
class AlignElement(val alignment: Alignment.Horizontal) : Modifier.Element {
    override fun apply(view: View, params: ViewGroup.MarginLayoutParams, drawn: Boolean) {
        (params as? LinearLayout.LayoutParams)?.gravity = alignment.gravity
    }
}

/**
 * Shapes view with each element in order.
 */
fun Modifier.applyTo(view: View, params: ViewGroup.MarginLayoutParams) {
    var drawn = false
    for (element in elements) {
        element.apply(view, params, drawn)
        if (element is BackgroundElement || element is ClipElement) {
            drawn = true
        }
    }
}
