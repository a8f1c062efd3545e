package com.evdator.registry.ui.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A single field for a code of codeLength characters, for channels whose codes are not entered box by box.
 */
class PlainCodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var codeLength = 0

    /**
     * The entered code once it has codeLength characters, else null.
     */
    val code: String?
        get() = text?.toString()?.takeIf { it.length == codeLength }

    fun setCodeLength(length: Int) {
        codeLength = length
        filters = arrayOf(InputFilter.LengthFilter(length))
    }
}
