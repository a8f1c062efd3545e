/*
 * Parses an HTML string into styled text. On API 24 and later it uses the compact mode; below that
 * it uses the older one-argument call.
 */
package unnamed

import android.os.Build
import android.text.Html
import android.text.Spanned

fun fromHtmlCompat(html: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(html)
    }
}

/** This text read as HTML. */
fun String.toHtmlFormat(): Spanned = fromHtmlCompat(this)
