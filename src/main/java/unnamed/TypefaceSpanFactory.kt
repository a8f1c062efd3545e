/*
 * Wraps a Typeface in a TypefaceSpan for styling text ranges.
 */
package unnamed

import android.graphics.Typeface
import android.text.style.TypefaceSpan

internal object TypefaceSpanFactory {
    fun createTypefaceSpan(typeface: Typeface): TypefaceSpan = TypefaceSpan(typeface)
}
