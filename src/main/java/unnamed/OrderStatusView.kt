/*
 * Renders one order's picking progress as a list row. bind fills the customer name, progress bar,
 * percentage and plural product count, tints a position badge with the order colour, sets the
 * courier status text and writes a label with the order id in bold. It also wires two buttons to
 * the constructor callbacks with the order id. The binding is inflated once and reused across bind
 * calls. getData returns the last bound model, so it throws until bind has run.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

class OrderStatusView(
    private val context: Context,
    private val openSummaryListener: (String) -> Unit,
    private val openCheckoutListener: (String) -> Unit
) : GenericItemView<OrderStatusModel> {

    private lateinit var orderStatusModel: OrderStatusModel
    /**
     * Inflated with no parent, so the root has no layout params until the init block sets them.
     */
    private val binding: ItemOrderStatusBinding =
        ItemOrderStatusBinding.inflate(LayoutInflater.from(context))

    init {
        // The row takes the full width, and its height wraps its content.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Builds the formatted label, which receives orderId, then a space, then orderId again in
     * bold. For example, if the label and space take 10 characters, start is 10 and the id "42"
     * gets a bold span over 10 to 12.
     */
    private fun bindOrderId(orderId: String) {
        val builder = SpannableStringBuilder()
        builder.append(
            context.getString(
                R.string.checkout_order_id_label,
                orderId
            )
        )
        builder.append(String.spaceString())
        // The order id itself is appended in bold
        val boldSpan = StyleSpan(Typeface.BOLD)
        val start = builder.length
        builder.append(orderId)
        // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start would turn bold, but text
        // appended after its end would not.
        builder.setSpan(boldSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.orderIdText.text = builder
    }

    override fun bind(item: OrderStatusModel) {
        this.orderStatusModel = item
        binding.customerNameText.text = item.order.customerName
        binding.progressBar.progress = item.progressPercent
        binding.percentageText.text =
            context.getString(
                R.string.checkout_picking_percentage_formatted,
                item.progressPercent
            )
        // The plural form is picked by totalProductCount, and the two format arguments fill the
        // checked and total counts, for example 3 and 5.
        binding.productsText.text = context.resources.getQuantityString(
            R.plurals.items_status,
            item.totalProductCount,
            item.checkedProductsNumber,
            item.totalProductCount
        )
        binding.apply {
            orderPositionText.text = item.orderPosition.toString()
            // A null or empty colour sets a null tint, which means no tint. Color.parseColor
            // throws IllegalArgumentException on a string it cannot parse.
            orderPositionText.backgroundTintList = item.orderColor?.takeIf { it.isNotEmpty() }?.let {
                ColorStateList.valueOf(
                    Color.parseColor(
                        it
                    )
                )
            }
            // Each bind replaces both listeners, so they capture the orderId of the current item.
            summaryButton.setOnClickListener { openSummaryListener(item.orderId) }
            checkoutButton.setOnClickListener { openCheckoutListener(item.orderId) }
        }
        WidgetViewBinder.setCourierText(
            textView = binding.textViewItemStateOrderRtStatus,
            state = CourierAssignmentState.fromOrder(order = item.order)
        )
        bindOrderId(item.orderId)
    }

    /**
     * Throws UninitializedPropertyAccessException if called before the first bind.
     */
    override fun getData(): OrderStatusModel {
        return orderStatusModel
    }

    override fun getView(): View {
        return binding.root
    }

    override fun setSelected(isSelected: Boolean) {

    }
}
