// Stand-in for Jetpack Compose's clickable and background modifiers and Indication
// (androidx.compose.foundation, an AAR).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.BackgroundElement
import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * How a press is shown; none is drawn here.
 */
interface Indication

/**
 * Sets only an OnClickListener, so no press feedback is drawn, unlike Compose's clickable.
 */
fun Modifier.clickable(onClick: () -> Unit): Modifier = then(ClickElement(onClick))

fun Modifier.clickable(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    onClick: () -> Unit
): Modifier = then(ClickElement(onClick))

fun Modifier.background(color: Color, shape: RoundedCornerShape): Modifier = then(BackgroundElement(color, shape))
