// Stand-in for Jetpack Compose's layouts (androidx.compose.foundation:foundation-layout, an AAR):
// Column and Row are LinearLayouts, Box a FrameLayout, Spacer an empty Space.
package androidx.compose.foundation.layout

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.compose.ui.AlignElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.Composer

object Arrangement {
    interface Horizontal {
        val gravity: Int
    }

    val Center: Horizontal = object : Horizontal {
        override val gravity = android.view.Gravity.CENTER_HORIZONTAL
    }
}

interface ColumnScope {
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(AlignElement(alignment))
}

interface RowScope

interface BoxScope

private object ColumnScopeInstance : ColumnScope
private object RowScopeInstance : RowScope
private object BoxScopeInstance : BoxScope

/**
 * Unlike Compose's Column, this takes no verticalArrangement or horizontalAlignment parameter, and
 * the LinearLayout keeps its default gravity.
 */
fun Column(modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    val column = LinearLayout(Composer.context)
    column.orientation = LinearLayout.VERTICAL
    Composer.emit(column, modifier) { ColumnScopeInstance.content() }
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal? = null,
    verticalAlignment: Alignment.Vertical? = null,
    content: RowScope.() -> Unit
) {
    val row = LinearLayout(Composer.context)
    row.orientation = LinearLayout.HORIZONTAL
    row.gravity = (horizontalArrangement?.gravity ?: 0) or (verticalAlignment?.gravity ?: 0)
    Composer.emit(row, modifier) { RowScopeInstance.content() }
}

fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: BoxScope.() -> Unit) {
    Composer.emit(FrameLayout(Composer.context), modifier, contentAlignment.gravity) { BoxScopeInstance.content() }
}

fun Spacer(modifier: Modifier) {
    Composer.emit(Space(Composer.context), modifier)
}
