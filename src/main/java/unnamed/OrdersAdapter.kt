package unnamed

import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItemAbstract

/**
 * The home's order list: it holds the shopper's active orders and shows those of the selected state tab
 * (0 in preparation, 1 prepared, 2 delivered, the tabs of InProgressOrdersViewModel.buildStatusFilters).
 */
class OrdersAdapter(factory: GenericAdapterFactory) : GenericAdapter(factory), TopSpacingItemDecoration.ItemSpacingPolicy {

    private val orders = arrayListOf<OrderStatusModel>()
    private var selectedTabPosition = 0

    // Named apart on the JVM from the items setter of GenericAdapter
    @JvmName("setOrderItems")
    fun setItems(orderItems: List<OrderStatusModel>) {
        orders.clear()
        orders.addAll(orderItems)
        showSelectedTab()
    }

    override fun clearAll() {
        orders.clear()
        showSelectedTab()
    }

    fun setSelectedTabPosition(position: Int) {
        selectedTabPosition = position
        showSelectedTab()
    }

    private fun showSelectedTab() {
        val status = TAB_STATUSES.getOrNull(selectedTabPosition)
        items = orders.filter { it.status.equals(status, true) }.map { GenericItemAbstract(it) }
    }

    /** Order rows are evenly spaced; only the first row gets the larger top space. */
    override fun shouldApplySpacing(position: Int): Boolean = false

    private companion object {
        val TAB_STATUSES = listOf("in_preparation", "prepared", "delivered")
    }
}
