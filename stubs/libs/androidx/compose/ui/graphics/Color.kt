// Stand-in for Jetpack Compose's Color (androidx.compose.ui:ui-graphics, an AAR): an ARGB colour.
package androidx.compose.ui.graphics

data class Color(val argb: Int) {
    companion object {
        /**
         * Equal to Color(0), transparent black, so that colour counts as unspecified; Compose
         * keeps the two apart.
         */
        val Unspecified = Color(0)
    }
}
