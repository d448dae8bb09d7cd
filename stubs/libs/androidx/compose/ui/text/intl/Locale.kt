// Stand-in for Jetpack Compose's text Locale (androidx.compose.ui:ui-text, an AAR).
package androidx.compose.ui.text.intl

class Locale(val platformLocale: java.util.Locale) {
    companion object {
        val current: Locale
            get() = Locale(java.util.Locale.getDefault())
    }
}
