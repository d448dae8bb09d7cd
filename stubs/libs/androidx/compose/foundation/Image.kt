// Stand-in for Jetpack Compose's Image (androidx.compose.foundation, an AAR): an ImageView showing
// the painter's drawable, placed by alignment.
package androidx.compose.foundation

import android.widget.ImageView
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.Composer

fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center
) {
    val image = ImageView(Composer.context)
    image.setImageResource(painter.drawableId)
    image.contentDescription = contentDescription
    // Only CenterEnd is kept; every other alignment centres the image, unlike Compose's Image.
    image.scaleType = if (alignment == Alignment.CenterEnd) ImageView.ScaleType.FIT_END else ImageView.ScaleType.FIT_CENTER
    Composer.emit(image, modifier)
}
