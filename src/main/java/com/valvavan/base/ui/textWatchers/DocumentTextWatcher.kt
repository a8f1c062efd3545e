/*
 * Keeps an EditText matching a mask in which '#' takes a digit, '@' a letter, '!' either, and any
 * other character is a literal. After each change, afterTextChanged checks the whole text with
 * hasFormat. Only when the text does not match does it rewrite the text in place with applyFormat
 * and move the cursor to the end. A flag keeps those in-place edits from being reformatted again,
 * and an optional listener is told of every change.
 */
package com.valvavan.base.ui.textWatchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class DocumentTextWatcher(private val editText: EditText, private val format: String) : TextWatcher {
    private val numericFormat = '#'
    private val characterFormat = '@'
    private val alphaNumeric = '!'

    /**
     * True while applyFormat edits the text, so the afterTextChanged calls raised by those edits
     * skip formatting.
     */
    private var mEditing = false

    var listener: OnItemChange? = null
    var index = 0

    /**
     * Walks the mask and the text together: a bad character at a placeholder is deleted and the
     * next one is tried, a missing literal is inserted, and text beyond the mask is cut; with mask
     * "###-##", "1234" becomes "123-4".
     */
    private fun applyFormat(editable: Editable) {
        var i = 0
        for (a in format) {
            if (i >= editable.length) break
            when (a) {
                numericFormat -> {
                    validate(editable, i) { !Character.isDigit(editable[i]) }
                }
                characterFormat -> {
                    validate(editable, i) { !Character.isLetter(editable[i]) }
                }
                alphaNumeric -> {
                    validate(editable, i) { !Character.isLetterOrDigit(editable[i]) }
                }
                else -> {
                    validateFormat(editable, i)
                }
            }
            ++i
        }

        val difference = editable.length - format.length
        if (difference > 0) {
            editable.replace(i, i + difference, "")
        }
    }

    private fun hasFormat(s: Editable): Boolean {
        // Any shorter, partial input fails here, so it is always passed through applyFormat.
        if (s.length != this.format.length) {
            return false
        }

        var i = 0
        for (a in s) {
            val b = this.format[i]
            if (b == numericFormat && !Character.isDigit(a)) {
                return false
            }

            if (b == characterFormat && !Character.isLetter(a)) {
                return false
            }

            if (b == alphaNumeric && !Character.isLetterOrDigit(a)) {
                return false
            }

            if (b != numericFormat && b != characterFormat && b != alphaNumeric && a != b) {
                return false
            }
            ++i
        }
        return true
    }

    // Removes the character at position i as long as it does not fit the placeholder
    private fun validate(editable: Editable, i: Int, callback: () -> Boolean) {
        while (editable.length > i && callback()) {
            editable.replace(i, i + 1, "")
        }
    }

    private fun validateFormat(editable: Editable, i: Int) {
        if (editable[i] != format[i]) {
            editable.insert(i, format[i].toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable) {
        if (!mEditing && format.isNotBlank() && !hasFormat(s)) {
            mEditing = true
            applyFormat(s)
            editText.setSelection(editText.text.length)
            mEditing = false
        }
        listener?.notifyEvent()
    }

    interface OnItemChange {
        fun notifyEvent()
    }
}
