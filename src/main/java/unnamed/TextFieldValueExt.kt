/*
 * Slices a TextFieldValue's annotated text around its selection: the selected span, or up to
 * maxChars characters after or before it, clamped to the text bounds.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.math.max
import kotlin.math.min

fun TextFieldValue.toText(): AnnotatedString = annotatedString.subSequence(selection)

fun TextFieldValue.takeNextChars(maxChars: Int): AnnotatedString {
    val start = selection.max
    // For example selection end 8, maxChars 5 and text length 10 give the slice 8 to 10.
    val end = min(start + maxChars, text.length)

    return annotatedString.subSequence(start, end)
}

fun TextFieldValue.takePrecedingChars(maxChars: Int): AnnotatedString {
    val end = selection.min
    val start = max(0, end - maxChars)

    return annotatedString.subSequence(start, end)
}
