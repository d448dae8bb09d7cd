// Stand-in for Jetpack Compose's @Composable (androidx.compose.runtime, an AAR). There is no Compose
// compiler here: a composable is a plain function that adds Android views to the ComposeView whose
// content is running (see androidx.compose.ui.platform.ComposeView).
package androidx.compose.runtime

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable
