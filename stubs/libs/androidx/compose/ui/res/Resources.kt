// Stand-in for Jetpack Compose's resource readers (androidx.compose.ui:ui, an AAR): colours,
// drawables and strings of the running ComposeView's context.
package androidx.compose.ui.res

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

fun colorResource(id: Int): Color = Color(LocalContext.current.getColor(id))

/**
 * A Painter is built from the id alone here; Compose's painterResource loads the drawable into a
 * vector or bitmap painter.
 */
fun painterResource(id: Int): Painter = Painter(id)

fun stringResource(id: Int): String = LocalContext.current.getString(id)
