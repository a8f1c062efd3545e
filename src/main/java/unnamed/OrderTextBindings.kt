/*
 * Data-binding adapters that turn order fields into styled TextView content such as counts,
 * customer names, assignment status, status circles, prices and product labels. Every annotated
 * adapter is @JvmStatic, so generated binding code can call it on the object, and each reads its
 * resources through the view's own context. Two private helpers build the assignment sentence and
 * a tinted circle drawable, and styled ranges come from TextHelper given a regex and spans.
 * setOrderStatus carries no annotation and must be called directly.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.valvavan.rennenia.network.models.orders.information.DeliveryBoy
import com.valvavan.shopper.R

object OrderTextBindings {

    /**
     * Chooses the word for format_storekeeper_assigned: a null boy gives copy_not_assigned, a
     * reassigned boy gives the boy's name (empty if the name is null), and any other boy gives
     * copy_assigned.
     */
    private fun getAssignedText(context: Context, deliveryBoy: DeliveryBoy?): String {
        val reassignStatus: String = when {
            deliveryBoy == null -> context.getString(R.string.copy_not_assigned)
            deliveryBoy.isReassigned -> deliveryBoy.name.orEmpty()
            else -> context.getString(R.string.copy_assigned)
        }

        return context.getString(
            R.string.format_storekeeper_assigned, reassignStatus
        )
    }

    /**
     * The color text goes to Color.parseColor, which throws IllegalArgumentException on text it
     * cannot parse; MULTIPLY tints the circle by it, and a drawable that fails to load returns
     * null with no filter set.
     */
    private fun createCircleBackground(context: Context, color: String): Drawable? {
        val background = ContextCompat.getDrawable(context, R.drawable.circle)

        background?.colorFilter =
            PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY)

        return background
    }

    @JvmStatic
    @BindingAdapter(value = ["count"])
    fun setCountText(textView: TextView, count: Int) = with(textView) {
        // A count of 0 or less hides the view, but the text is still set to that count.
        visibility = if (count > 0) View.VISIBLE else View.GONE
        text = count.toString()
    }

    @JvmStatic
    @BindingAdapter("customerName")
    fun setCustomerName(textView: TextView, customerName: String?) {
        // A null or blank name leaves the current text untouched; ^(.*?)\n lazily matches up to
        // the first line break, so bold, 1.4x size and black go on the first line only.
        if (!customerName.isNullOrBlank()) {
            textView.text = TextHelper.applyRegexSpans(
                completeString = textView.context.getString(
                    R.string.detail_order_customer_name, customerName
                ),
                regex = "^(.*?)\\n",
                StyleSpan(Typeface.BOLD),
                RelativeSizeSpan(1.4f),
                ForegroundColorSpan(Color.BLACK)
            )
        }
    }

    @JvmStatic
    @BindingAdapter("storeKeeper")
    fun setAssignedBoyText(textView: TextView, boy: DeliveryBoy?) {
        val greenColor = if (boy != null) R.color.green else R.color.valvavan_dark
        val assignedText = getAssignedText(textView.context, boy)
        // The lookbehind (?<=\:).* matches everything after the first colon up to the line end, so
        // only that part takes the green or valvavan_dark color.
        val spannable = TextHelper.applyRegexSpans(
            assignedText, "(?<=\\:).*",
            ForegroundColorSpan(ContextCompat.getColor(textView.context, greenColor))
        )

        textView.text = spannable
    }

    @JvmStatic
    @BindingAdapter(value = ["storeKeeper", "requestRT"])
    fun setRequestStatusText(textView: TextView, deliveryBoy: DeliveryBoy?, requestRT: Boolean?) {
        // A null or true requestRT shows the assignment text; only an explicit false shows
        // copy_order_status.
        if (requestRT != false) setAssignedBoyText(textView, deliveryBoy)
        else textView.text = textView.context.getString(R.string.copy_order_status)
    }

    @JvmStatic
    @BindingAdapter("statusColor")
    fun setStatusBackground(textView: TextView, status: String?) {
        val context = textView.context
        // A non-blank status is read as a color string for the circle; null or blank falls back to
        // the red circle shape.
        val background =
            if (!status.isNullOrBlank()) createCircleBackground(context, status)
            else ContextCompat.getDrawable(context, R.drawable.shape_circle_red)

        textView.background = background
    }

    @JvmStatic
    @BindingAdapter(value = ["price", "unitTextPrice", "integerTextPrice", "priceOnly"])
    fun setPriceText(
        textView: TextView, price: Double, unitPrice: String?, integerPrice: String?, isPriceOnly: Boolean
    ) {
        val priceText = formatPrice(price)
        // Unless isPriceOnly, the unit and integer texts are joined by format_two_words and then
        // combined with the formatted price through format_dash.
        val textPrice = if (!isPriceOnly) {
                textView.context.getString(
                    R.string.format_dash, priceText, textView.context.getString(R.string.format_two_words, unitPrice, integerPrice)
                )
            } else {
                priceText
            }

        textView.text = textPrice
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.dark_gray))
    }

    @JvmStatic
    @BindingAdapter(value = ["text", "quantity", "showQuantity", "isWhim"])
    fun setProductLabel(
        textView: TextView, productName: String?, productQuantity: Int?, isQuantityByUnits: Boolean,
        isWhim: Boolean
    ) {
        // The prefix is added only for unit-counted items that are not whims; quantity 3 gives
        // "3x" and format_two_words("3x", name), and a null quantity gives "nullx". The label also
        // serves as the regex, which works because digits and x have no special regex meaning.
        val productTitle = if (isQuantityByUnits && !isWhim) {
            val quantityLabel = "${productQuantity}x"

            TextHelper.applyRegexSpans(
                completeString = textView.context.getString(
                    R.string.format_two_words, quantityLabel, productName
                ),
                regex = quantityLabel,
                StyleSpan(Typeface.BOLD),
                AbsoluteSizeSpan(textView.context.resources.getDimensionPixelSize(R.dimen.font_subtitle))
            )
        } else {
            productName
        }

        textView.text = productTitle
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.dark_gray))
    }

    @JvmStatic
    @BindingAdapter(value = ["underlinedLabel", "underlineTitle"])
    fun setUnderlinedLabel(textView: TextView, labelText: String, underline: Boolean) {
        val spannable = if (underline) {
            TextHelper.buildSpannable(
                text = labelText, UnderlineSpan(),
                ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.green))
            )
        } else {
            TextHelper.buildSpannable(
                text = labelText,
                ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.dark_gray))
            )
        }
        textView.text = spannable
    }

    /**
     * Undelivered orders get neutral colors and are labelled rescheduled if isScheduledChange,
     * scheduled only if not placed now and placeAt is non-blank, and now otherwise; delivered
     * orders take the positive or negative pair depending on isOnTime.
     */
    fun setOrderStatus(textView: TextView, order: OrderStatusModel) = textView.run {
        val status: Int
        val textColor: Int
        val backgroundTint: Int

        if (!order.isDelivered) {
            status = if (order.isScheduledChange) {
                R.string.copy_rescheduled
            } else {
                when {
                    !order.isPlacedNow -> when {
                        !order.placeAt.isNullOrBlank() -> R.string.copy_scheduled
                        else -> R.string.copy_now
                    }
                    else -> R.string.copy_now
                }
            }
            textColor = R.color.content_E
            backgroundTint = R.color.border_B
        } else if (order.isOnTime) {
            status = R.string.copy_prepared_on_time
            textColor = R.color.primary_positive
            backgroundTint = R.color.pastel_positive
        } else {
            status = R.string.copy_prepared_late
            textColor = R.color.primary_negative
            backgroundTint = R.color.pastel_negative
        }

        setText(status)
        setTextColor(context.resolveColor(textColor))
        setBackgroundResource(R.drawable.box_white_rounded_4dp_radius)
        backgroundTintList = ColorStateList.valueOf(context.resolveColor(backgroundTint))
    }
}
