/*
 * Converts a Compose text field value into a platform ExtractedText that reports the full text,
 * its selection and whether the text is a single line.
 */
package unnamed

import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.TextFieldValue

@Suppress("DEPRECATION")
fun TextFieldValue.toExtractedText(): ExtractedText {
    return ExtractedText().also {
        it.text = text
        it.startOffset = 0
        it.partialEndOffset = text.length
        it.partialStartOffset = -1 // -1 means there is no extracted text retrieved partially
        // min and max put the bounds in order, so a reversed selection 5..2 reports start 2 and
        // end 5.
        it.selectionStart = selection.min
        it.selectionEnd = selection.max
        it.flags = if ('\n' in text) 0 else ExtractedText.FLAG_SINGLE_LINE
    }
}
