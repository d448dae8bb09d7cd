// Stand-in for Material 3 Compose's Card and CardDefaults (androidx.compose.material3, an AAR): a
// raised LinearLayout with rounded corners in the card's colour.
package androidx.compose.material3

import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.Composer
import androidx.compose.ui.unit.Dp

class CardColors(val containerColor: Color)

class CardElevation(val defaultElevation: Dp)

object CardDefaults {
    fun cardColors(containerColor: Color): CardColors = CardColors(containerColor)

    fun cardElevation(defaultElevation: Dp): CardElevation = CardElevation(defaultElevation)
}

private object CardScope : ColumnScope

fun Card(modifier: Modifier = Modifier, colors: CardColors, elevation: CardElevation, content: ColumnScope.() -> Unit) {
    val card = LinearLayout(Composer.context)
    card.orientation = LinearLayout.VERTICAL
    val density = card.resources.displayMetrics.density
    card.background = GradientDrawable().apply {
        setColor(colors.containerColor.argb)
        // Corners are always 12 dp and children are not clipped to them, unlike Compose's Card,
        // which clips.
        cornerRadius = 12 * density
    }
    card.elevation = elevation.defaultElevation.value * density
    Composer.emit(card, modifier) { CardScope.content() }
}
