/*
 * Shows a payment card as a rounded gradient box with up to two styled rows, one for the card
 * number and one for the card provider. The only public entry point is bindCard. It paints the
 * background first, then fills or hides each row. Each row's text comes from buildLabelValueText,
 * which stacks a small label above a larger bold value and colours both with the card accent
 * colour. Every call rewrites the background, text and visibility, so the same view can be bound
 * again with new data.
 */
package com.valvavan.picking.ui.views.checkout

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.valvavan.base.extensions.getContextColor
import androidx.core.graphics.ColorUtils
import com.valvavan.shopper.R
import unnamed.CheckoutCreditCardBinding

class CheckoutCreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout's children become direct children of
     * this FrameLayout.
     */
    private val binding: CheckoutCreditCardBinding = CheckoutCreditCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    init {
        // Replaces any layout params taken from XML: the card always fills the parent's width and
        // wraps its content height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Function that consumes a String resource and a String value,
     * to return a SpannableStringBuilder with the result of applying the styles to the string pairs.
     */
    private fun buildLabelValueText(
        @StringRes labelResId: Int,
        value: String,
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        // One colour span object is created and attached once at the end, over the whole text.
        val colorSpan = ForegroundColorSpan(context.getContextColor(R.color.checkout_card_accent))
        // The color span covers both the label and the value
        val colorStart = spannableStringBuilder.length
        var sizeSpan: AbsoluteSizeSpan
        var boldSpan: StyleSpan
        var start: Int

        start = spannableStringBuilder.length
        sizeSpan = AbsoluteSizeSpan(
            context.resources.getDimensionPixelSize(
                R.dimen.checkout_card_label_text_size,
            )
        )
        // The label size span covers only the label characters.
        spannableStringBuilder.append(context.getText(labelResId)).setSpan(
            sizeSpan,
            start,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        // The newline gets no size or bold span; it is covered only by the colour span added
        // later.
        spannableStringBuilder.appendLine()

        start = spannableStringBuilder.length
        sizeSpan = AbsoluteSizeSpan(
            context.resources.getDimensionPixelSize(
                R.dimen.checkout_card_value_text_size,
            )
        )
        boldSpan = StyleSpan(Typeface.BOLD)
        // Bold and the larger size apply only to the value. For a 6-character label and the value
        // "1234", the label spans 0 to 6, the newline sits at 6 and the value spans 7 to 11.
        spannableStringBuilder.append(value).setSpan(
            boldSpan,
            start,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        spannableStringBuilder.setSpan(
            sizeSpan,
            start,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        // Continuing the example, this colour span runs from 0 to 11 and so covers the label, the
        // newline and the value.
        spannableStringBuilder.setSpan(
            colorSpan,
            colorStart, spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        return spannableStringBuilder
    }

    /**
     * Set the background color for the credit card view.
     * If anything goes wrong, set the background to the default color.
     */
    private fun setCardBackground(color: String?) {
        val gradientDrawable = GradientDrawable()
        val colorsDrawable = IntArray(3)
        // Black is the fallback when parsing the colour fails.
        var card_color_drawable = context.getContextColor(android.R.color.black)
        try {
            // Color.parseColor throws for a string it cannot parse, and the empty catch then
            // leaves the black fallback in place.
            card_color_drawable = Color.parseColor(color)
        } catch (e: Throwable) {
        }
        // Alpha 229 and 178 out of 255 make the first gradient stop more opaque than the second,
        // and both share the card's hue.
        colorsDrawable[0] = ColorUtils.setAlphaComponent(card_color_drawable, 229)
        colorsDrawable[1] = ColorUtils.setAlphaComponent(card_color_drawable, 178)
        // The last stop is the accent colour, the same one used for the text.
        colorsDrawable[2] = context.getContextColor(R.color.checkout_card_accent)
        gradientDrawable.colors = colorsDrawable
        gradientDrawable.orientation = GradientDrawable.Orientation.TL_BR
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = resources.getDimension(R.dimen.checkout_card_corner_radius)
        binding.cardContainer.background = gradientDrawable
    }

    /**
     * A null or empty number hides the row completely, so it takes no space in the layout.
     */
    private fun setCardNumber(number: String?) {
        binding.cardNumber.apply {
            if (number.isNullOrEmpty()) {
                visibility = GONE
            } else {
                text = buildLabelValueText(
                    labelResId = R.string.checkout_card_number_label,
                    value = number,
                )
                visibility = VISIBLE
            }
        }
    }

    private fun setCardProvider(provider: String?) {
        // The provider row follows the same show or hide rule as the number row, and its value is
        // shown in upper case.
        binding.cardProvider.apply {
            if (provider.isNullOrEmpty()) {
                visibility = GONE
            } else {
                text = buildLabelValueText(
                    labelResId = R.string.checkout_card_provider_label,
                    value = provider.uppercase(),
                )
                visibility = VISIBLE
            }
        }
    }

    /**
     * The three setters touch separate views, so their order does not change the result.
     */
    fun bindCard(cardProvider: String?, cardNumber: String?, cardColor: String?) {
        setCardBackground(cardColor)
        setCardNumber(cardNumber)
        setCardProvider(cardProvider)
    }
}
