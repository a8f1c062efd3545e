package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.shopper.R

/**
 * One order of the order-state list: its customer, id, number of products and state. "See products" and the
 * payment button hand the order to [onProductsClicked] and [onOrderClicked].
 */
class StateOrderItemView(
    context: Context,
    private val onProductsClicked: (Order) -> Unit,
    private val onOrderClicked: (Order) -> Unit
) : GenericItemView<Order> {

    private val binding = OrderStateItemBindingBase.inflate(LayoutInflater.from(context), null, false)
    private lateinit var order: Order

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.textViewItemStateOrderSeeProducts.setSingleClickListener { onProductsClicked(order) }
        binding.buttonItemStateOrderPayment.setSingleClickListener { onOrderClicked(order) }
    }

    override fun bind(item: Order) {
        order = item
        val context = binding.root.context
        binding.textViewItemStateOrderCustomer.text = item.customerName
        binding.textViewItemStateOrderId.text = item.id
        binding.textViewItemStateOrderQuantity.text =
            "${item.totalItemsCount} ${context.resources.getQuantityString(R.plurals.product_quantity, item.totalItemsCount)}"
        binding.textViewItemStateOrderProgress.text = OrderStateUtils.getStateOrder(context, item.state)
    }

    override fun getData(): Order = order

    override fun getView(): View = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
