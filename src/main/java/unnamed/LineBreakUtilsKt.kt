/*
 * Supports line-break decisions. needsManualBreak reports whether spanned text with a non-zero
 * width carries letter spacing or text-effect styling. longestLineWidth returns the widest segment
 * between line-break opportunities, but measures only the ten segments with the most characters.
 */
package unnamed

import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import java.text.BreakIterator
import java.util.PriorityQueue

fun needsManualBreak(desiredWidth: Float, sequence: CharSequence, paint: TextPaint): Boolean {
    return hasBreakingSpans(desiredWidth, sequence, paint);
}

/**
 * Breaks come from the line BreakIterator for the paint's locale, and widths come from
 * Layout.getDesiredWidth; empty text yields 0.
 */
fun longestLineWidth(text: CharSequence, paint: TextPaint): Float {
    val lineInstance = BreakIterator.getLineInstance(paint.getTextLocale());
    lineInstance.setText(CharSequenceWrapper(text, 0, text.length));
    // Keeps the 10 longest segments between line-break opportunities.
    val priorityQueue = PriorityQueue<Pair<Int, Int>>(10) { first, second -> compareSegmentLength(first, second) };
    var i = 0;
    var next = lineInstance.next();
    // Each pass turns two consecutive breaks into a half-open segment; for "ab cd" the breaks 3
    // and 5 give (0,3) and (3,5), and -1 ends the loop.
    while (true) {
        val breakPosition = next;
        next = i;
        i = breakPosition;
        if (i == -1) {
            break;
        } else {
            if (priorityQueue.size < 10) {
                priorityQueue.add(Pair(next, i));
            } else {
                // The heap keeps the shortest segment first, so a new segment replaces it only
                // when strictly longer; ties keep the earlier one.
                val pair = priorityQueue.peek();
                if (pair != null) {
                    val shortestLength = pair.second - pair.first;
                    val segmentLength = i - next;
                    if (shortestLength < segmentLength) {
                        priorityQueue.poll();
                        priorityQueue.add(Pair(next, i));
                    }
                }
            }
            next = lineInstance.next();
        }
    }

    var max = 0.0f;
    val it = priorityQueue.iterator();
    while (it.hasNext()) {
        val pair = it.next();
        val desiredWidth = java.lang.Math.max(max, Layout.getDesiredWidth(text, pair.first, pair.second, paint));
        max = desiredWidth;
    }
    return max;
}

private fun compareSegmentLength(
    pair: Pair<Int, Int>,
    other: Pair<Int, Int>
): Int {
    return (pair.second - pair.first - (other.second - other.first));
}

private fun hasBreakingSpans(
    desiredWidth: Float,
    charSequence: CharSequence,
    textPaint: TextPaint
): Boolean {
    // A zero width or non-spanned text returns false even if the paint has letter spacing.
    if (desiredWidth != 0.0f && (charSequence is Spanned)) {
        if (textPaint.letterSpacing != 0.0f) {
            return true;
        } else if (SpanUtils.hasSpan(charSequence, LetterSpacingSpan::class.java)) {
            return true;
        } else {
            if (SpanUtils.hasSpan(charSequence, TextEffectSpan::class.java)) {
                return true;
            }
            return false;
        }
    }
    return false;
}
