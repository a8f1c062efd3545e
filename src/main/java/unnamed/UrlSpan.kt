package unnamed

import android.text.style.URLSpan

/**
 * Extension to convert a [UrlTarget] into a [URLSpan].
 */
fun UrlTarget.toUrlSpan(): URLSpan = URLSpan(url)
