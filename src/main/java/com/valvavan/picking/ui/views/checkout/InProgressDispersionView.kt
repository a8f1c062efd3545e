/*
 * Fills a waiting-for-deposit screen around an embedded CheckoutCreditCardView. A single bindCard
 * call does all of the work. It forwards a normalized provider and a colour to the card view, then
 * sets a confirmation text, a hint and a composite message. Each text picks between an
 * unknown-card wording and a provider-specific one, based on whether the provider is null or
 * empty.
 */
package com.valvavan.picking.ui.views.checkout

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
import com.valvavan.base.extensions.getContextColor
import com.valvavan.shopper.R
import unnamed.InProgressDispersionBinding
import unnamed.toHtmlFormat

class InProgressDispersionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = InProgressDispersionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Resolved only on the first bindCard call that receives a null cardColor, then reused.
     */
    private val defaultCardColorLazy = lazy {
        context.resources.getString(R.color.default_card_color)
    }

    /**
     * Builds a bold, title-coloured heading, a space and a body-coloured text, all under one size
     * span.
     */
    private fun buildDispersionMessage(cardProvider: String?) = SpannableStringBuilder().apply {
        // A provider-specific body is formatted with the upper-cased provider and passed through
        // toHtmlFormat; the unknown-card body is used as a plain string.
        val dispersion: CharSequence = if (cardProvider.isNullOrEmpty()) {
            context.getString(R.string.dispersion_unknown_card)
        } else {
            context.getString(R.string.dispersion_card_message, cardProvider.uppercase()).toHtmlFormat()
        }

        var sizeSpan = AbsoluteSizeSpan(
            context.resources.getDimensionPixelSize(
                R.dimen.dispersion_message_text_size,
            )
        )
        var boldSpan = StyleSpan(Typeface.BOLD)
        var colorSpan = ForegroundColorSpan(context.getContextColor(R.color.dispersion_message_title))

        var start = length
        // The size span covers the whole message
        val sizeStart = start
        append(context.getString(R.string.dispersion_title))
        // The heading gets a trailing period only in the unknown-card case.
        if (cardProvider.isNullOrEmpty())
            append(".")
        setSpan(
            boldSpan,
            start,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        setSpan(
            colorSpan,
            start,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        // The separating space has no colour or bold span, but it falls inside the size span added
        // below.
        append(" ")

        start = length
        colorSpan = ForegroundColorSpan(context.getContextColor(R.color.dispersion_message_body))
        append(dispersion)
        setSpan(
            colorSpan,
            start,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        // sizeStart is 0, so the size span covers the heading, the space and the body.
        setSpan(
            sizeSpan,
            sizeStart,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
    }

    /**
     * Normalize the card provider name to text.
     * If the card provider is null or empty, return a default value.
     */
    private fun normalizeCardProvider(cardProvider: String?): String {
        // An empty provider is treated like null. Both the fallback name and a real name are
        // upper-cased.
        return if (cardProvider.isNullOrEmpty()) {
            context.getString(R.string.dispersion_unknown_card_name)
        } else {
            cardProvider
        }.uppercase()
    }

    private fun buildCardHint(cardProvider: String?): CharSequence {
        return if (cardProvider.isNullOrEmpty()) {
            context.getString(R.string.dispersion_hint_unknown_card)
        } else {
            // Uses the raw provider here, not the normalized one, so an unknown card gets its own
            // hint string.
            context.getString(R.string.dispersion_card_hint, cardProvider.uppercase()).toHtmlFormat()
        }
    }

    /**
     * Lazy creation of the default card color.
     */
    private fun getDefaultCardColor() = defaultCardColorLazy.value

    fun bindCard(
        cardProvider: String?,
        cardColor: String?,
    ) {
        // The card number is always null here, so the card view hides its number row.
        binding.creditCardView.bindCard(
            cardProvider = normalizeCardProvider(cardProvider),
            cardNumber = null,
            cardColor = cardColor ?: getDefaultCardColor(),
        )

        binding.confirmationText.text = context.getString(R.string.dispersion_wait_deposit_confirmation).toHtmlFormat()
        binding.cardHint.text = buildCardHint(cardProvider)

        binding.dispersionMessage.text = buildDispersionMessage(cardProvider)
    }
}
