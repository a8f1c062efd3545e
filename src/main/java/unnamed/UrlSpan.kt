package unnamed

import android.text.style.URLSpan
import androidx.compose.ui.text.UrlAnnotation

/**
 * Extension to convert a [UrlAnnotation] into a [URLSpan].
 */
@OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
fun UrlAnnotation.toUrlSpan(): URLSpan = URLSpan(url)
