/*
 * Formats an order id for display and exposes a currency code.
 */
package unnamed

interface OrderReferenceProvider {
    fun formatOrderId(orderId: String): String
    val currencyCode: String
}
