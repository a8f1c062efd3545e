/*
 * Data-binding adapters that turn a store order, its delivery boy and its products into styled
 * text, visibility and tint on views. Most text setters build a SpannableStringBuilder piece by
 * piece, recording the builder length before an append so that a span covers just that piece.
 * Delay status picks one shared color for the details text and the status icon, and the visibility
 * adapters compare the order's shopperId with the shopper id bound from the layout.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.valvavan.rennenia.network.models.orders.information.DeliveryBoy
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R

import kotlin.jvm.JvmStatic

object StoreOrderBindings {

    private fun Context.getBoyName(boy: DeliveryBoy?): String {
        return boy?.name ?: getString(R.string.copy_not_assigned)
    }

    /**
     * Returns a color resource id, not a resolved color; callers resolve it with
     * ContextCompat.getColor.
     */
    private fun getAssignedColor(boy: DeliveryBoy?): Int {
        return boy?.let { R.color.green } ?: R.color.valvavan
    }

    /**
     * Unlike getAssignedColor, this resolves the resource to an actual color value for the current
     * context.
     */
    private fun Context.getStateColor(isDelayed: Boolean): Int {
        return ContextCompat.getColor(this, if (isDelayed) R.color.valvavan else R.color.black)
    }

    @BindingAdapter
    @JvmStatic
    fun setStorekeeperAssigned(
        textView: TextView,
        boy: DeliveryBoy?
    ) {
        textView.apply {
            val boyName = context.getBoyName(boy)
            // The color passed with the pattern is green only when a delivery boy exists, so the
            // fallback not-assigned text is drawn in valvavan.
            text = TextHelper.applyRegexSpans(context.getString(
                R.string.format_storekeeper_assigned,
                boyName
            ),
                "(?<=\\:).*",               // Any text after ":"
                ForegroundColorSpan(ContextCompat.getColor(context, getAssignedColor(boy)))
            )
        }
    }

    @BindingAdapter
    @JvmStatic
    fun updateButtonVisibility(
        button: Button,
        order: StoreOrdersModelView?,
        shopperId: String
    ) {
        // A null order gives null == shopperId, which is false because shopperId is a non-null
        // String, so the button is hidden.
        button.visibility = if (order?.shopperId == shopperId && order?.allowDeliveryToRt.orFalse()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @BindingAdapter
    @JvmStatic
    fun updateReassignedVisibility(
        view: View,
        order: StoreOrdersModelView?,
        shopperId: String,
        rtReassigned: Boolean
    ) {
        // Visible only when the order belongs to this shopper, no courier was requested, no
        // delivery boy is set and rtReassigned is false; any one of these failing hides the view.
        val shouldBeShowed = if (order?.shopperId == shopperId && !order?.hasRequestedCourier.orFalse()) {
            if (order?.deliveryBoy == null && !rtReassigned) {
                true
            } else {
                // The reassigned flag is read but does not change the result
                order?.deliveryBoy?.isReassigned.orFalse()
                false
            }
        } else {
            false
        }

        view.visibility = if (shouldBeShowed) View.VISIBLE else View.GONE
    }

    @BindingAdapter
    @JvmStatic
    fun setCustomerName(
        textView: TextView,
        order: StoreOrdersModelView?
    ) {
        val strBuilder = SpannableStringBuilder()

        val customerSpanStyle: Any = StyleSpan(Typeface.BOLD)
        var spanStartIndex: Int = strBuilder.length
        strBuilder.append(order?.fullName ?: "")
        strBuilder.setSpan(customerSpanStyle, spanStartIndex, strBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val fontSizeSpan: Any = AbsoluteSizeSpan(textView.context.resources
                .getDimensionPixelSize(R.dimen.font_caption2))
        spanStartIndex = strBuilder.length

        val valueSpan: Any = ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.medium))
        // This start index is the end of the name, so the caption size and medium color cover only
        // the newline and the special-client label.
        spanStartIndex = strBuilder.length
        if (order?.isHighValueUser.orFalse()) {
            strBuilder.append('\n')
            strBuilder.append(textView.context.getString(R.string.special_client))
        }
        // For a name like "Ana" without the label, start and end are both 3, so the span is empty
        // and only the bold name shows.
        strBuilder.setSpan(valueSpan, spanStartIndex, strBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        strBuilder.setSpan(fontSizeSpan, spanStartIndex, strBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        textView.text = strBuilder
    }

    @BindingAdapter
    @JvmStatic
    fun setOrderDetails(
        textView: TextView,
        order: StoreOrdersModelView?
    ) {
        val stateColor: Int = textView.context.getStateColor(order?.isDelayed.orFalse())
        val strBuilder = SpannableStringBuilder()

        val mobileSpan: Any = ForegroundColorSpan(stateColor)
        var spanStartIndex: Int = strBuilder.length

        val mobileSpanStyle: Any = StyleSpan(Typeface.BOLD)
        spanStartIndex = strBuilder.length

        val timeAt: String = order?.placeAt ?: ""
        val timeComeIn: String = order?.slotSize ?: ""
        // With a null order both parts fall back to empty, giving " - " followed by a newline.
        strBuilder.append("$timeAt - $timeComeIn").append('\n')

        // Both spans begin at index 0, so the whole first line, newline included, is bold in the
        // state color.
        strBuilder.setSpan(mobileSpanStyle, spanStartIndex, strBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        strBuilder.setSpan(mobileSpan, spanStartIndex, strBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val addressSpan: Any = ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.medium))
        // The month starts after the newline, so it sits on its own line in the medium color.
        spanStartIndex = strBuilder.length
        strBuilder.append(order?.month ?: "")
        strBuilder.setSpan(addressSpan, spanStartIndex, strBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = strBuilder
    }

    @BindingAdapter
    @JvmStatic
    fun setStateTint(
        imageView: ImageView,
        order: StoreOrdersModelView?
    ) {
        // Uses the same delayed color as setOrderDetails, so the icon tint matches the details
        // text.
        val stateColor = imageView.context.getStateColor(order?.isDelayed.orFalse())
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(stateColor))
    }

    @BindingAdapter
    @JvmStatic
    fun setProductInfo(
        textView: TextView,
        item: OrderProduct
    ) {
        // Wraps the raw product in ProductModel and passes showOnlyFirstOption as false; the text
        // itself is built by DetailProductBinding.
        DetailProductBinding.setProductDetails(
            textView,
            product = ProductModel(item),
            showOnlyFirstOption = false
        )
    }

    @BindingAdapter
    @JvmStatic
    fun setOrderState(textView: TextView, order: StoreOrdersModelView?) {
        // A missing picking start overrides whatever state the order has, and a null order also
        // lands here.
        val state = if (order?.pickingStartAt == null) {
            "picking_not_started"
        } else {
            order?.state
        }

        val strBuilder = SpannableStringBuilder()
            .append(textView.context.getString(R.string.store_orders_state_name))

        val stateSpanStyle: Any = StyleSpan(Typeface.BOLD)
        val spanStartIndex: Int = strBuilder.length
        // A null state becomes an empty string before it is looked up.
        strBuilder.append(OrderStateUtils.getStateOrder(textView.context, state.orEmpty()))
        strBuilder.setSpan(stateSpanStyle, spanStartIndex, strBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        textView.text = strBuilder
    }

    @BindingAdapter
    @JvmStatic
    fun setShopperName(
        textView: TextView,
        order: StoreOrdersModelView?
    ) {
        val strBuilder = SpannableStringBuilder()
            .append(textView.context.getString(R.string.store_orders_shopper_name))

        val customerSpanStyle: Any = StyleSpan(Typeface.BOLD)
        // Only the shopper name after the label is bold; a null order or shopper leaves the label
        // with an empty bold span.
        val spanStartIndex: Int = strBuilder.length
        strBuilder.append(order?.shopper ?: "")
        strBuilder.setSpan(customerSpanStyle, spanStartIndex, strBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        textView.text = strBuilder
    }
}
