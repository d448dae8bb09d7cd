// Stand-in for Jetpack Compose's FontFamily and Font (androidx.compose.ui:ui-text, an AAR): a font
// resource (res/font) read as a Typeface.
package androidx.compose.ui.text.font

import android.content.Context
import android.graphics.Typeface

class Font(val resId: Int)

class FontFamily internal constructor(val fonts: List<Font>) {
    /**
     * This always gives the first font's typeface; Compose matches a family's fonts to the
     * requested weight and style.
     */
    fun typeface(context: Context): Typeface = context.resources.getFont(fonts.first().resId)
}

fun FontFamily(vararg fonts: Font): FontFamily = FontFamily(fonts.toList())
