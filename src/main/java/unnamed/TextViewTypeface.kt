package unnamed

import android.graphics.Typeface
import android.widget.TextView

/**
 * Draws the text with the given typeface, e.g. Typeface.DEFAULT to drop a bold style.
 */
fun TextView.applyTypeface(typeface: Typeface) {
    this.typeface = typeface
}
