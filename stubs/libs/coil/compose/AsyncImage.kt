// Stand-in for Coil's AsyncImage (io.coil-kt:coil-compose, an AAR): an ImageView that loads the
// request's image (a drawable id, or a URL read off the main thread) and shows it when it arrives.
package coil.compose

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.Composer
import coil.request.ImageRequest
import java.net.URL

fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier) {
    val image = ImageView(Composer.context)
    image.contentDescription = contentDescription
    // Always center-crop; Coil's AsyncImage defaults to ContentScale.Fit.
    image.scaleType = ImageView.ScaleType.CENTER_CROP
    val data = (model as? ImageRequest)?.data ?: model
    if (data is Int) {
        image.setImageResource(data)
    } else if (data is String && data.isNotEmpty()) {
        Thread {
            val bitmap = try {
                URL(data).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) {
                Handler(Looper.getMainLooper()).post { image.setImageBitmap(bitmap) }
            }
        }.start()
    }
    Composer.emit(image, modifier)
}
