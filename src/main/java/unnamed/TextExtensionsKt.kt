/*
 * String helpers for colored spans, trimming and accent removal.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.ui.ValvavanApplication
import java.text.Normalizer

/**
 * Colors the whole string using the application context. The inclusive-exclusive flag also colors
 * text later inserted at the span's start, but not text inserted at its end.
 */
fun String.colorize(colorRes: Int): SpannableStringBuilder =
    SpannableStringBuilder().also {
        val mainColor =
            ForegroundColorSpan(ContextCompat.getColor(ValvavanApplication.instance, colorRes))
        val startPos = it.length
        it.append(this)
        it.setSpan(mainColor, startPos, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }


fun String.trimmed(): String =
    if (this.isEmpty()) "" else trim()

fun String.removeAccents(): String {
    val REGEX_UNACCENT = "\\p{InCOMBINING_DIACRITICAL_MARKS}+".toRegex()

    // NFD splits accented letters into a base letter plus combining marks, and the regex then
    // deletes those marks, so "é" becomes "e".
    val temp: String = Normalizer.normalize(this, Normalizer.Form.NFD)
    return REGEX_UNACCENT.replace(temp, "")
}
