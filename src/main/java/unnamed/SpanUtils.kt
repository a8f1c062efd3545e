/*
 * Finds spans of a class by checking whether nextSpanTransition reports any change before the
 * range end; starting one before the range lets a span that begins at the start count.
 */
package unnamed

import android.text.Spanned

inline fun Spanned.hasSpan(clazz: Class<*>): Boolean {
    return nextSpanTransition(-1, length, clazz) != length
}

inline fun Spanned.hasSpanInRange(clazz: Class<*>, startInclusive: Int, endExclusive: Int) =
    nextSpanTransition(startInclusive - 1, endExclusive, clazz) != endExclusive
