/*
 * Shows a bound card plus two text lines. bind passes the uppercased carrier, the phone and the
 * order id to the card, then formats an HTML message from the carrier and the last four characters
 * of the phone. Finally it rebuilds a fixed span-styled line from string resources.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.valvavan.base.extensions.getContextColor
import com.valvavan.components.widgets.fromHtml

class StyledMessageView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: StyledMessageBinding = StyledMessageBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Every start offset is read while the builder is still empty, so each one is 0. For example,
     * prefix "Ab" and suffix "cd" give bold and primary colour over 0..2, secondary colour over
     * 2..5 (the space and the suffix), and the large size over 0..5.
     */
    private fun applyStyledText() {
        binding.styledText.text = SpannableStringBuilder().apply {
            val bigSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(Dimens.textSize))
            val startBigPrimary = length
            val colorPrimary = ForegroundColorSpan(context.getContextColor(MessageColors.primary))
            val startColorPrimary = length
            val bold = StyleSpan(Typeface.BOLD)
            val startBold = length
            append(context.getString(StringResources.prefixText))
            setSpan(bold, startBold, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(colorPrimary, startColorPrimary, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val startColorSecondary = length
            val colorSecondary = ForegroundColorSpan(context.getContextColor(MessageColors.secondary))
            append(" ")
            append(context.getString(StringResources.suffixText))
            setSpan(colorSecondary, startColorSecondary, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(bigSize, startBigPrimary, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }


    fun bind(carrier: String?,phone: String?, orderId: String?) {
        // A null carrier becomes an empty string for both the card and the message.
        val carrierOrEmpty = carrier?.uppercase() ?: ""
        binding.styledMessage.bindCard(carrierOrEmpty,phone,orderId)
        // A phone "abcdef" contributes "cdef". A shorter phone is used whole, and a null phone
        // becomes an empty string.
        binding.messageText.text = fromHtml(context.getString(
            StringResources.formatTemplate,
            carrierOrEmpty,
            phone?.takeLast(4) ?: "")
        )
        applyStyledText()
    }

}
