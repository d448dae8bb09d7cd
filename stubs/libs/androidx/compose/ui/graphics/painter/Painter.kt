// Stand-in for Jetpack Compose's Painter (androidx.compose.ui:ui-graphics, an AAR): what an Image
// draws, here a drawable resource.
package androidx.compose.ui.graphics.painter

class Painter(val drawableId: Int)
