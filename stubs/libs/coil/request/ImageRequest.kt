// Stand-in for Coil's ImageRequest (io.coil-kt:coil, an AAR): what to load into an image.
package coil.request

import android.content.Context

class ImageRequest private constructor(val context: Context, val data: Any?) {
    class Builder(private val context: Context) {
        private var data: Any? = null

        fun data(data: Any?): Builder = apply { this.data = data }

        /**
         * Ignored here; Coil fades the image in when enabled.
         */
        fun crossfade(enable: Boolean): Builder = this

        fun build(): ImageRequest = ImageRequest(context, data)
    }
}
