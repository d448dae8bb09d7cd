// Stand-in for Jetpack Compose's RoundedCornerShape (androidx.compose.foundation, an AAR).
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

class RoundedCornerShape(val radius: Dp)
