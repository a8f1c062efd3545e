/*
 * Shows an EditText's value as whole digits followed by the unity suffix in bold. The text is
 * rewritten after every change with the cursor placed before the suffix, and editing stops that
 * rewrite from being processed again.
 */
package com.valvavan.base.ui.textWatchers

import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.widget.EditText

import unnamed.TextHelper

open class WeightTextWatcher(
    private val editText: EditText,
    private val unity: String
) : TextWatcher {

    var editing = false
    var digits: String = ""

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

    private fun getCleanDigits(s: Editable): String {
        var cleanString = s.toString().replace(Regex("\\D"), "")
        // Leading zeros are removed, so "007" becomes "7".
        cleanString = cleanString.replace(Regex("^0+"), "")
        return  cleanString
    }

    override fun afterTextChanged(s: Editable) {
        if (!editing) {
            editing  = true

            val text = s.toString()

            // Clean String
            digits = getCleanDigits(s)

            if (TextUtils.isEmpty(digits)) {
                digits = "0"
            } else {
                if (text.length > unity.length) {
                    // A longer text that has lost the suffix or its space is treated as an edit to
                    // the suffix, so one digit is dropped instead; with unity " kg", deleting the
                    // 'g' from "12 kg" leaves "12 k", which becomes "1 kg".
                    if((!text.contains(unity) || !text.contains(" "))) {
                        digits = digits.substring(0, digits.length - 1)
                    }
                }
            }

            val selectionSize = digits.length
            val finalAmount = TextHelper.applyRegexSpans(digits + unity, unity, StyleSpan(Typeface.BOLD))

            editText.setText(finalAmount)
            editText.setSelection(selectionSize)
            editing = false
        }
    }
}
