/*
 * Reformats an EditText as a currency amount after every change. afterTextChanged keeps only the
 * digits, uses 0 when there are none, and turns them into a number with getDigits according to the
 * country code. It then writes the formatted result back with the cursor at the end, and mEditing
 * stops that rewrite from being processed again.
 */
package com.valvavan.base.ui.textWatchers

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

import unnamed.formatAmount
import unnamed.orFalse

open class MoneyTextWatcher(
    private val editText: EditText,
    private val countryCode: String,
    private val isAmountDebt: Boolean? = false
) : TextWatcher {

    var mEditing = false
    var digits = ""

    override fun afterTextChanged(s: Editable) {
        if(!mEditing){
            mEditing = true

            // Clean String
            digits = getCleanDigits(s)

            if(TextUtils.isEmpty(digits)){
                digits = "0"
            }

            val finalAmount = getDigits(digits, isAmountDebt).formatAmount(isAmountDebt)
            s.replace(0, s.length, finalAmount)
            editText.setText(finalAmount)
            editText.setSelection(finalAmount.length)

            mEditing = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    fun getCleanDigits(s: Editable): String {
        return s.toString().replace(Regex("\\D"), "")
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}


    /**
     * For "co" and "cl" in any case the digits are whole units, except for "co" debts; elsewhere
     * the last two digits are cents, so "12345" gives 123.45, but 12345.0 for "cl".
     */
    fun getDigits(digitsText: String, isAmountDebt: Boolean? = false): Double {
        var digitsAmount = digitsText.toDouble()

        if(countryCode.lowercase() == "co" || countryCode.lowercase() == "cl"){
            if (isAmountDebt.orFalse() && countryCode.lowercase() == "co") {
                digitsAmount = digitsAmount / 100
            }

        } else {
            digitsAmount /= 100
        }

        return digitsAmount
    }
}
