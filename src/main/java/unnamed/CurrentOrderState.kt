package unnamed

import com.valvavan.rennenia.network.models.orders.Order

/**
 * The order being picked now; null when none is selected (several orders, none chosen).
 */
data class CurrentOrderState(val order: Order?)
