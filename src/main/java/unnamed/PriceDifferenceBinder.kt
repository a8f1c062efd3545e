/*
 * Data-binding helpers that turn a price-difference status into text, text colour and background
 * tint on a TextView, or hide the view. The public bind methods map a null status to an empty
 * string and pass it to the matching private apply method. Each apply method either styles the
 * view through setTextWithColors or yields PriceDifference.NOT_START, and the trailing let turns
 * that result into visibility.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.valvavan.shopper.R

object PriceDifferenceBinder {

    @JvmStatic
    @BindingAdapter
    fun bindTitle(textView: TextView, status: String?, priceDifferenceTitle: String) {
        // A null status becomes empty, which matches no branch, so the title ends up hidden.
        applyTitle(textView, status.orEmpty(), priceDifferenceTitle)
    }

    fun bindMessage(textView: TextView, status: String?, priceDifferenceMessage: String) {
        applyMessage(textView, status.orEmpty(), priceDifferenceMessage)
    }

    /**
     * Example: status pending shows the pending title in yellow tones and stays visible, while an
     * unknown status such as shipped yields NOT_START and the view becomes GONE.
     */
    private fun applyTitle(textView: TextView, status: String?, priceDifferenceTitle: String) {
        when (status) {
            "confirmed" ->
                setTextWithColors(
                    textView,
                    textView.context.getString(R.string.report_price_difference_approved),
                    R.color.aqua,
                    R.color.green_light
                )
            "pending" ->
                setTextWithColors(
                    textView,
                    textView.context.getString(R.string.price_difference_pending_title),
                    R.color.yellow_typo_dark,
                    R.color.yellow_light
                )
            "declined_by_wrong_product",
            "declined_by_wrong_price",
            "declined",
            "declined_by_photo" ->
                setTextWithColors(
                    textView,
                    if (priceDifferenceTitle.isBlank()) {
                        // For any of the four declined statuses, the generic declined string is
                        // used only when the given title is blank or whitespace.
                        textView.context.getString(R.string.report_price_difference_declined)
                    } else {
                        priceDifferenceTitle
                    },
                    R.color.color_red_dark,
                    R.color.red_light
                )
            else -> PriceDifference.NOT_START
        }.let {
            // For matched statuses the when yields Unit from setTextWithColors, so only the
            // NOT_START branch hides the view.
            textView.visibility = if (it == PriceDifference.NOT_START) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Unlike the title, the confirmed and pending messages take the default black text and
     * transparent tint; only the declined statuses get their own colours.
     */
    private fun applyMessage(textView: TextView, status: String?, priceDifferenceMessage: String) {
        when (status) {
            "confirmed" ->
                setTextWithColors(
                    textView,
                    textView.context.getString(R.string.report_price_difference_approved)
                )
            "pending" ->
                setTextWithColors(
                    textView,
                    textView.context.getString(R.string.price_difference_pending_message)
                )
            "declined_by_wrong_product",
            "declined_by_wrong_price",
            "declined",
            "declined_by_photo" ->
                setTextWithColors(
                    textView,
                    if (priceDifferenceMessage.isBlank()) {
                        textView.context.getString(R.string.report_price_difference_declined)
                    } else {
                        priceDifferenceMessage
                    },
                    R.color.valvavan,
                    R.color.valvavan_light
                )
            else -> PriceDifference.NOT_START
        }.let {
            textView.visibility = if (it == PriceDifference.NOT_START) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * This forces the view visible itself, so a caller that only styles the view still shows it.
     * The tint applies only when the view already has a background drawable.
     */
    fun setTextWithColors(
        textView: TextView,
        message: String,
        @ColorRes textColor: Int = R.color.black,
        @ColorRes background: Int = R.color.transparent
    ) {
        textView.isVisible = true
        textView.text = message
        textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
        textView.background?.let {
            it.tintDrawableWithResColor(
                textView.context,
                background
            )
        }
    }

    /**
     * Unlike setTextWithColors, this resolves a string resource and leaves visibility untouched.
     */
    fun setStringResource(
        textView: TextView,
        @StringRes resId: Int,
        @ColorRes textColor: Int,
        @ColorRes background: Int
    ) {
        textView.text = textView.context.getString(resId)
        textView.background?.let {
            it.tintDrawableWithResColor(
                textView.context,
                background
            )
        }
        textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
    }

}
