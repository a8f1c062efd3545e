package unnamed

// Other names of Compose UI text's classes (androidx.compose.ui:ui-text), used inside unnamed/ only.

typealias kb2 = androidx.compose.ui.text.font.Font
typealias hc2 = androidx.compose.ui.text.font.FontStyle
typealias lc2 = androidx.compose.ui.text.font.FontVariation.Settings
typealias zb2 = androidx.compose.ui.text.font.FontLoadingStrategy
typealias TextSequence2 = androidx.compose.ui.text.AnnotatedString
@OptIn(androidx.compose.ui.text.ExperimentalTextApi::class) typealias UrlTarget = androidx.compose.ui.text.UrlAnnotation
typealias q95 = java.util.Locale
