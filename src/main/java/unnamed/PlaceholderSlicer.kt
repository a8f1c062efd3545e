/*
 * Picks the placeholder annotations that fall inside a text range and rebases their offsets to the
 * start of that range, failing if any one crosses the range's edges.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * Slice a list of placeholder annotations
 *
 * @param list All the placeholder annotations
 * @param start the start of the subsequence
 * @param end the end of the subsequence
 */
fun sliceAnnotations(
    list: List<AnnotatedString.Annotation<TextPlaceholder>>,
    start: Int,
    end: Int
): List<AnnotatedString.Annotation<TextPlaceholder>> {
    return sliceAnnotationsInRange(list, start, end)
}

private fun sliceAnnotationsInRange(
    annotations: List<AnnotatedString.Annotation<TextPlaceholder>>,
    start: Int,
    end: Int
): List<AnnotatedString.Annotation<TextPlaceholder>> {
    // Sized to the whole input as an upper bound, so adding never needs to grow the list.
    val overlapping = ArrayList<AnnotatedString.Annotation<TextPlaceholder>>(annotations.size)
    for (index in 0 until annotations.size) {
        val annotation = annotations[index]
        // Only annotations that overlaps reports for the range are kept.
        if (overlaps(start, end, annotation.start, annotation.end)) {
            overlapping.add(annotation)
        }
    }
    val sliced = ArrayList<AnnotatedString.Annotation<TextPlaceholder>>(overlapping.size)
    for (index in 0 until overlapping.size) {
        val annotation = overlapping[index]
        // A kept annotation must lie fully inside start..end; one that only partly overlaps throws
        // instead of being clipped.
        if (start > annotation.start || annotation.end > end) {
            throw IllegalArgumentException("placeholder can not overlap with paragraph.")
        }
        // Offsets are made relative to start: with start 10, an annotation at 12..13 becomes 2..3.
        sliced.add(
            AnnotatedString.Annotation(
                item = annotation.item,
                start = annotation.start - start,
                end = annotation.end - start
            )
        )
    }
    return sliced
}
