// Stand-in for Jetpack Compose's size and padding modifiers (androidx.compose.foundation:
// foundation-layout, an AAR).
package androidx.compose.foundation.layout

import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.PaddingElement
import androidx.compose.ui.SizeElement
import androidx.compose.ui.unit.Dp

fun Modifier.padding(all: Dp): Modifier = then(PaddingElement(all, all, all, all))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    then(PaddingElement(start, top, end, bottom))

fun Modifier.fillMaxWidth(): Modifier = then(SizeElement(ViewGroup.LayoutParams.MATCH_PARENT, null))

fun Modifier.height(height: Dp): Modifier = then(SizeElement(null, height))

fun Modifier.size(size: Dp): Modifier = then(SizeElement(size, size))

/**
 * Unlike Compose, these set only WRAP_CONTENT and do not centre the content in the space offered.
 */
fun Modifier.wrapContentWidth(): Modifier = then(SizeElement(ViewGroup.LayoutParams.WRAP_CONTENT, null))

fun Modifier.wrapContentHeight(): Modifier = then(SizeElement(null, ViewGroup.LayoutParams.WRAP_CONTENT))

fun Modifier.wrapContentSize(): Modifier =
    then(SizeElement(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
