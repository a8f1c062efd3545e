/*
 * Radio group that shows a list of text codes as styled buttons and reports which code was chosen.
 * setCodes clears the check, drops the old buttons, stores the list and adds one button per code,
 * with each button's view id set to its index. The group's checked-change listener maps that id
 * back to a code and passes it to the callback given to setOnCodeChangeListener. A check made
 * before the callback is set is not reported later.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.valvavan.shopper.R

import unnamed.applyTypeface

class ItemHandshakeCodesView(
    context: Context,
    attrs: AttributeSet?
): RadioGroup(context, attrs) {

    private val vPadding: Int by lazy { resources.getDimensionPixelSize(R.dimen.spacing_standard) }
    private val hPadding: Int by lazy { resources.getDimensionPixelSize(R.dimen.spacing_medium) }
    private var codes: List<String> = listOf()
    private var codeChangeListener: ((String) -> Unit)? = null

    init {
        setOnCheckedChangeListener { group, checkedId ->
            onCodeChecked(group, checkedId)
        }
    }

    // Each button's id is its position in [codes].
    private fun onCodeChecked(group: RadioGroup?, id: Int) {
        // getOrNull skips any id outside the list, such as the -1 the group reports when
        // clearCheck runs.
        codes.getOrNull(id)?.let {
            codeChangeListener?.invoke(it)
        }
    }

    private fun createCodeButton(position: Int, text: String, isLast: Boolean): AppCompatRadioButton {
        return AppCompatRadioButton(context).apply {
            layoutParams =
                RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // Every button except the last gets a bottom margin of vPadding. With three
                    // codes, the buttons at index 0 and 1 get the margin and the one at index 2
                    // sits flush.
                    setMargins(0, 0, 0, if (isLast) 0 else vPadding)
                }
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.radiobutton_drawable,
                0
            )
            setPadding(hPadding, vPadding, hPadding, vPadding)
            setBackgroundResource(R.drawable.box_white_rounded_4dp_radius)
            TextViewCompat.setTextAppearance(
                this,
                R.style.TextNormal_Black
            )
            applyTypeface(
                Typeface.DEFAULT
            )
            // Removing the button drawable hides the default radio circle, which leaves only the
            // compound drawable at the end.
            buttonDrawable = null
            backgroundTintList = ContextCompat.getColorStateList(
                context,
                R.color.light_green_white_selector
            )
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            id = position
            setText(text)
        }
    }

    fun setCodes(data: List<String>) {
        // Clearing first resets the group's checked id. Otherwise that id would still name an
        // index that a new button reuses.
        clearCheck()
        removeAllViews()
        this.codes = data
        data.forEachIndexed { index, code ->
            addView(createCodeButton(index, code, index == this.codes.size - 1))
        }
    }

    fun setOnCodeChangeListener(codeSelectedListener: (String) -> Unit) {
        this.codeChangeListener = codeSelectedListener
    }

}
