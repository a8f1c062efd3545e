/*
 * Shows a card-based prompt for reporting a bill. The layout is inflated and attached to this
 * FrameLayout when the view is built, so its child views exist before bind is called. Each bind
 * call draws the card with a colour. It then replaces the title and subtitle with text built from
 * the card provider name, and routes the button click to the caller's callback.
 */
package com.valvavan.picking.ui.views.checkout

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valvavan.base.extensions.getContextColor
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.shopper.R as ColorResources
import com.valvavan.shopper.R as StringResources
import unnamed.ReportBillingDispersionBinding
import unnamed.toHtmlFormat

class ReportBillingDispersionView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToParent set to true, the inflated root becomes a child of this view instead of
     * being returned on its own.
     */
    private val binding =
        ReportBillingDispersionBinding.inflate(LayoutInflater.from(context), this, true)

    private fun buildSubtitle(cardProvider: String?): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        with(spannable) {
            val greenColor = context.getContextColor(ColorResources.color.green_paleblue)
            val greenSpan = ForegroundColorSpan(greenColor)
            // Each span runs from the builder length before an append to the length after it, so a
            // style covers only that piece of text. Under INCLUSIVE_EXCLUSIVE, text inserted at a
            // range's start would take the style, but text added at its end would not.
            val greenStart = length
            // A null provider becomes an empty string, so the format argument is blank and never
            // the literal text null.
            append(cardProvider.orEmpty().uppercase().let {
                context.getString(StringResources.string.report_billing_dispersion_subtitle_green_text, it)
            })
            setSpan(StyleSpan(Typeface.BOLD), greenStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(greenSpan, greenStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The separating space is appended outside both ranges, so it stays unstyled.
            append(" ")
            val greyColor = context.getContextColor(ColorResources.color.grey_gull)
            val grePaleSpan = ForegroundColorSpan(greyColor)
            val grayStart = length
            append(context.getString(StringResources.string.report_billing_dispersion_subtitle, cardProvider.orEmpty().uppercase()))
            setSpan(grePaleSpan, grayStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    private fun buildTitle(cardProvider: String?): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        with(spannable) {
            // The uppercased provider is put into the title template and passed through
            // toHtmlFormat. The closing sentence follows as plain resource text after a space.
            append(
                context.getString(StringResources.string.report_billing_dispersion_title, cardProvider.orEmpty().uppercase()).toHtmlFormat()
            )
            append(" ")
            append(context.getString(StringResources.string.report_billing_dispersion_title_last))
        }
        return spannable
    }

    private val defaultCardColor by lazy { context.resources.getString(ColorResources.color.default_card_color) }

    fun bind(cardProvider: String?, cardColor: String?, onReportBillClick: () -> Unit) {
        // A null colour falls back to the default value, which the lazy property reads only on
        // first use.
        val newCardColor = cardColor ?: defaultCardColor
        binding.creditCard.bindCard(cardProvider, null, newCardColor)
        binding.textViewTitle.text = buildTitle(cardProvider)
        binding.textViewSubtitle.text = buildSubtitle(cardProvider)
        binding.buttonReportBill.setSingleClickListener { onReportBillClick() }
    }
}
