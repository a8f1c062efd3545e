package unnamed

import com.valvavan.rennenia.network.models.orders.Order

/**
 * An experiment that is on or off for an order (e.g. the continuous SparkScan scan on the order
 * screen).
 */
interface Experiment {
    fun isEnabled(order: Order): Boolean
}
