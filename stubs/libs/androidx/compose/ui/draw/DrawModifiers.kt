// Stand-in for Jetpack Compose's drawing modifiers alpha and clip (androidx.compose.ui:ui, an AAR).
package androidx.compose.ui.draw

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.AlphaElement
import androidx.compose.ui.ClipElement
import androidx.compose.ui.Modifier

fun Modifier.alpha(alpha: Float): Modifier = then(AlphaElement(alpha))

fun Modifier.clip(shape: RoundedCornerShape): Modifier = then(ClipElement(shape))
