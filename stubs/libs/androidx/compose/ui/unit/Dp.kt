// Stand-in for Jetpack Compose's units (androidx.compose.ui:ui-unit, an AAR): dp for sizes, sp and
// em for text.
package androidx.compose.ui.unit

/**
 * A data class here; Compose's Dp is an inline value class with arithmetic and comparison.
 */
data class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
val Double.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)

enum class TextUnitType { Unspecified, Sp, Em }

data class TextUnit(val value: Float, val type: TextUnitType) {
    companion object {
        val Unspecified = TextUnit(Float.NaN, TextUnitType.Unspecified)
    }
}

val Int.sp: TextUnit get() = TextUnit(toFloat(), TextUnitType.Sp)
val Double.sp: TextUnit get() = TextUnit(toFloat(), TextUnitType.Sp)
val Int.em: TextUnit get() = TextUnit(toFloat(), TextUnitType.Em)
val Double.em: TextUnit get() = TextUnit(toFloat(), TextUnitType.Em)
