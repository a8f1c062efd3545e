/*
 * Data-binding adapters that set a TextView's text. They show an assignment date either relative
 * to today or in full, enlarge a first line by spanning the text before the first newline, and
 * build quantity and name lines from string resources, showing "-" for missing values.
 */
package unnamed

import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.valvavan.shopper.R

object TextBindingAdapter {

    @JvmStatic
    @BindingAdapter
    fun setAssignedAt(textView: TextView, dateString: String?) {
        // A null dateString skips parsing, and the text then shows "-".
        val date = dateString?.let {
            DateUtils.parseDate(
                it,
                "yyyy-MM-dd'T'HH:mm:ss",
                true
            )
        }
        val formattedDate = date?.let {
            // A date that falls today gets the localized "today" word plus DateUtils' text. Any
            // other date uses a 12-hour dd/MM/yyyy form.
            if (android.text.format.DateUtils.isToday(it.time)) {
                "${textView.context.getString(R.string.copy_today)}, ${DateUtils.getDateSinceLong(it.time)}"
            } else {
                DateUtils.formatDate(it, "dd/MM/yyyy hh:mm a")
            }
        } ?: "-"
        textView.text = textView.context.getString(R.string.missions_assigned_at, formattedDate)
    }

    @JvmStatic
    @BindingAdapter
    fun setTitleWithSubtitle(textView: TextView, noMissionsText: String) {
        // The pattern matches lazily from the start up to the first newline, so the subtitle size
        // targets only the first line.
        textView.text = TextHelper.applyRegexSpans(
            noMissionsText,
            "^(.*?)\\n",
            AbsoluteSizeSpan(textView.context.resources.getDimensionPixelSize(R.dimen.font_subtitle))
        )
    }

    @JvmStatic
    @BindingAdapter
    fun setQuantityText(textView: TextView, quantity: Int?, unitType: String?) {
        // A missing quantity or unit shows "-" instead of "null".
        val formattedQuantity = textView.context.getString(
            R.string.format_two_words,
            quantity ?: "-",
            unitType ?: "-"
        )
        textView.text = formattedQuantity
    }

    @JvmStatic
    @BindingAdapter
    fun setNameAndQuantity(
        textView: TextView,
        name: String,
        amountText: Double,
        quantityText: Int,
        unitType: String
    ) {
        // Builds "amount - quantity unit" first, then puts the name on the line above it, so the
        // first-line span enlarges the name.
        val dashText = textView.context.getString(
            R.string.format_dash,
            formatAmount(amountText),
            textView.context.getString(R.string.format_two_words, quantityText, unitType)
        )
        val fullText = textView.context.getString(R.string.format_phrase_two_lines, name, dashText)
        val spannableText = TextHelper.applyRegexSpans(
            fullText,
            "^(.*?)\\n",
            AbsoluteSizeSpan(textView.context.resources.getDimensionPixelSize(R.dimen.font_body))
        )
        textView.text = spannableText
    }
}
