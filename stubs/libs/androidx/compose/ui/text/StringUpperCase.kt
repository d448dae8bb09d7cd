// Stand-in for Jetpack Compose's String.toUpperCase(Locale) (androidx.compose.ui:ui-text, an AAR).
package androidx.compose.ui.text

import androidx.compose.ui.text.intl.Locale

fun String.toUpperCase(locale: Locale): String = uppercase(locale.platformLocale)
