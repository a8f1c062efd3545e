package unnamed

import android.text.style.URLSpan

/**
 * Extension to convert a [UrlTarget] into a [URLSpan].
 */
@OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
fun UrlTarget.toUrlSpan(): URLSpan = URLSpan(url)
