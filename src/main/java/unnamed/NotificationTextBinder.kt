/*
 * Fills notification text views with messages built from the format_phrase_two_lines resource,
 * then gives part of the text an AbsoluteSizeSpan through TextHelper.applyRegexSpans. The two
 * value binders enlarge only the first line, which holds the formatted price. The approval binder
 * enlarges the emoji and status part. For a rejection it also adds an explanation line and sets a
 * dark text color.
 */
package unnamed

import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valvavan.shopper.R

object NotificationTextBinder {

  @JvmStatic
  fun bindOrderValue(textView: TextView, orderValue: Double?) {
    // A null orderValue leaves the price line empty in the two-line format.
    val price = orderValue?.let { formatPrice(it) } ?: ""
    val message = textView.context.getString(R.string.format_phrase_two_lines,
        price, textView.context.getString(R.string.payless_notification_order_value))
    applyFirstLineStyle(textView, message)
  }

  @JvmStatic
  fun bindApprovalStatus(textView: TextView, status: Boolean) {
    // Chooses one of two emoji by status; it is placed ahead of the status message.
    val emoji = if (status) "\uD83D\uDC4C" else "\uD83E\uDDD0"
    val message = textView.context.getString(if (status)
      R.string.payless_notification_approved_message
    else
      R.string.payless_notification_rejected_message
    )
    val newMessage = textView.context.getString(R.string.format_phrase_two_lines,
        emoji, message)
    // Fetched on every call but only used when status is false.
    val secondMessage = textView.context.getString(R.string.payless_notification_rejected_message_explanation)
    val totalMessage = if (status) newMessage else textView.context.getString(R.string.format_phrase_two_lines,
        newMessage, secondMessage)
    // Passing newMessage as the second argument marks the emoji and status part for the font_h4
    // size, so the explanation line keeps the view's own size.
    textView.text = TextHelper.applyRegexSpans(totalMessage, newMessage, AbsoluteSizeSpan(textView.context.resources.getDimensionPixelSize(R.dimen.font_h4)))

    if (!status) {
      // Only rejections set a color; approved binds leave the current color unchanged.
      textView.setTextColor(ContextCompat.getColor(textView.context, R.color.valvavan_dark))
    }
  }

  @JvmStatic
  fun bindRequestedValue(textView: TextView, requestedValue: Double?) {
    val price = requestedValue?.let { formatPrice(it) } ?: ""
    val message = textView.context.getString(R.string.format_phrase_two_lines,
        price, textView.context.getString(R.string.payless_notification_requested_value))
    applyFirstLineStyle(textView, message)
  }

  private fun applyFirstLineStyle(view: TextView, message: CharSequence) {
    // The lazy pattern matches from the start up to the first newline, so only the first line gets
    // font_subtitle. Text with no newline gets no span.
    view.text = TextHelper.applyRegexSpans(message, "^(.*?)\\n", AbsoluteSizeSpan(view.context.resources.getDimensionPixelSize(R.dimen.font_subtitle)))
  }
}
