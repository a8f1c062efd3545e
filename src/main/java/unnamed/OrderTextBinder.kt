/*
 * Data-binding helpers that fill order screen TextViews from raw order fields. Each helper formats
 * a string resource with the value, and some add bold or colour spans over part of the text. The
 * vehicle helper also sets a resized, tinted start icon. Only the first four are @JvmStatic
 * @BindingAdapter methods, while bindDeliverOrder and bindVehicleIcon are plain members that must
 * be called directly.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.valvavan.shopper.R

object OrderTextBinder {
  @JvmStatic
  @BindingAdapter fun bindRtId(textView: TextView, rtId: Int) {
    val context = textView.context
    val idString = rtId.toString()

    val builder = SpannableStringBuilder()
    val greyColor = ContextCompat.getColor(context, R.color.medium)
    val greyColorSpan = ForegroundColorSpan(greyColor)
    // The builder is still empty here, so both starts are 0 and the bold and grey spans cover the
    // whole label.
    val idStart = builder.length
    val rtIdStart = builder.length
    val boldSpan = StyleSpan(Typeface.BOLD)
    val rtIdLabel = context.getString(R.string.profile_rt_id, idString)
    builder.append(rtIdLabel)
    builder.setSpan(boldSpan, rtIdStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(greyColorSpan, idStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    val textColor =
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.black))
    // TextHelper.applyRegexSpans receives the id digits and a black colour span, and its result is
    // what the view shows.
    val chargeAsSpannable =
        TextHelper.applyRegexSpans(builder, idString, textColor)
    textView.text = chargeAsSpannable
    // When rtId is 0 the text is still set, but INVISIBLE keeps the view's space in the layout
    // instead of collapsing it.
    textView.visibility = if (rtId == 0) View.INVISIBLE else View.VISIBLE
  }

  @JvmStatic @BindingAdapter fun bindOrderId(textView: TextView, id: String?) {
    // A null id is formatted as an empty string, so the label prefix still shows.
    val text = textView.context.getString(R.string.order_label_id, id ?: "")
    textView.text = text
  }

  @JvmStatic @BindingAdapter fun bindPaymentMethod(textView: TextView, paymentMethod: String?) {
    val ctx = textView.context
    // A null payment method is passed on as "" to getPaymentMethodLabel.
    val method = OrderStateUtils.getPaymentMethodLabel(ctx, paymentMethod ?: "")
    val paymentMethodText = ctx.getString(R.string.order_payment_method, method)
    textView.text = paymentMethodText
  }

  @JvmStatic @BindingAdapter fun bindDeliveryInfo(textView: TextView, placedDate: String?,
      requiredDate: String?, timeZoneSchedule: Boolean, linkOrder: Boolean) {

    // When both dates are null or blank the method returns early, and the view keeps whatever text
    // it had before.
    if (placedDate.isNullOrBlank() && requiredDate.isNullOrBlank()) return

    val ctx = textView.context
    val deliveryText = OrderUtils.formatPlacedDate(placedDate, requiredDate, timeZoneSchedule, linkOrder)
    // format_colon receives two arguments, the copy_delivery label and the formatted date text.
    val text = ctx.getString(R.string.format_colon, ctx.getString(R.string.copy_delivery), deliveryText)
    textView.text = text
  }

  fun bindDeliverOrder(textView: TextView, customerName: String?, orderColor: String) {
    val context = textView.context
    val normalText = context.getString(R.string.deliver_order_of, customerName.orEmpty())
    val name = customerName.orEmpty()
    // Color.parseColor throws on text it cannot parse, and runCatching turns that into the view's
    // current text colour. The customer name then gets both the bold span and that colour.
    val text = TextHelper.applyRegexSpans(normalText, name,
        StyleSpan(Typeface.BOLD),
        ForegroundColorSpan(runCatching { Color.parseColor(orderColor) }.getOrDefault(textView.currentTextColor)))
    textView.text = text
  }

  fun bindVehicleIcon(textView: TextView, id: String?) {
    // Any id other than "motorbike" or "car", including null, gets the bicycle icon and label.
    val vehicle = if (id == "motorbike") {
      R.drawable.ic_motorbike_outline to R.string.copy_motorbike
    } else if (id == "car") {
      R.drawable.ic_car_outline to R.string.copy_car
    } else {
      R.drawable.ic_bike_outline to R.string.copy_bicycle
    }
    val (icon, label) = vehicle
    var drawable: Drawable? =
        ContextDrawables.getDrawable(textView.context, icon)
    if (drawable != null) {
      val ctx = textView.context
      // The icon is only tinted after a successful resize. A null from getDrawable or from
      // resizeDrawable leaves no icon, but the label is still set.
      val resized = drawable.resizeDrawable(ctx, R.dimen.spacing_large)
      drawable = if (resized != null) {
        val ctx2 = textView.context
        resized.tintDrawableWithResColor(
            ctx2,
            R.color.tint_black
        )
      } else {
        null
      }
    }
    textView.setText(label)
    // The relative start slot puts the icon on the leading side, which is the right-hand side in
    // right-to-left layouts.
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    textView.compoundDrawablePadding =
        textView.resources.getDimensionPixelSize(R.dimen.spacing_standard)
  }
}
