/*
 * Sets a TextView's text to a two-line tip: a bold title, then a subtitle tinted with the medium
 * color resource.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valvavan.shopper.R

object QualityTipFormatter {

    @JvmStatic
    fun applyQualityTip(
        textView: TextView,
        titleTipTakePhotoQualityProduct: String,
        subTitleTipTakePhotoQualityProduct: String,
    ) {
        val flexContainer = SpannableStringBuilder()
        var spanStart = flexContainer.length
        flexContainer.append(titleTipTakePhotoQualityProduct)
        flexContainer.append('\n')
        // The bold span covers the title and its newline; INCLUSIVE_EXCLUSIVE means text inserted
        // at the span's start turns bold, but text at its end does not.
        flexContainer.setSpan(
            StyleSpan(Typeface.BOLD),
            spanStart, flexContainer.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        // Starting after the newline keeps the color span off the title.
        spanStart = flexContainer.length
        flexContainer.append(subTitleTipTakePhotoQualityProduct)
        flexContainer.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.medium)),
            spanStart, flexContainer.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        textView.text = flexContainer
    }

}
