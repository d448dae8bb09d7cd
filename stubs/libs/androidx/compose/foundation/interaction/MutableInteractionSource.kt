// Stand-in for Jetpack Compose's MutableInteractionSource (androidx.compose.foundation, an AAR):
// the source of a clickable's presses; nothing listens to it here.
package androidx.compose.foundation.interaction

class MutableInteractionSource
