package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a phone field to its digits: whatever else is typed or pasted (spaces, dashes, a leading +) is dropped as it
 * comes, so the field's length is the number's length that the length rules check.
 */
class PhoneFormatter(private val editText: EditText) : TextWatcher {

    private var replacing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val digits = text.filter { it.isDigit() }
        // The replacement comes back here; it holds only digits, so nothing more happens.
        if (!replacing && digits != text) {
            replacing = true
            s.replace(0, s.length, digits)
            editText.setSelection(editText.length())
            replacing = false
        }
    }
}
