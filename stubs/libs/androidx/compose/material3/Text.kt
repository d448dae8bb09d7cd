// Stand-in for Material 3 Compose's Text (androidx.compose.material3, an AAR): a TextView.
package androidx.compose.material3

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.Composer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE
) {
    val view = TextView(Composer.context)
    view.text = text
    if (color != Color.Unspecified) {
        view.setTextColor(color.argb)
    }
    if (fontSize.type == TextUnitType.Sp) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.value)
    }
    fontFamily?.let { view.typeface = it.typeface(view.context) }
    when (letterSpacing.type) {
        TextUnitType.Em -> view.letterSpacing = letterSpacing.value
        TextUnitType.Sp -> view.letterSpacing = letterSpacing.value / (view.textSize / view.resources.displayMetrics.scaledDensity)
        else -> {}
    }
    // Vertical centring is added here; Compose's textAlign sets only the horizontal alignment.
    textAlign?.let { view.gravity = it.gravity or Gravity.CENTER_VERTICAL }
    if (lineHeight.type == TextUnitType.Sp) {
        view.lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, lineHeight.value, view.resources.displayMetrics).toInt()
    }
    view.maxLines = maxLines
    // Always ellipsizes; Compose's Text clips overflowing text by default.
    view.ellipsize = TextUtils.TruncateAt.END
    Composer.emit(view, modifier)
}
