/*
 * Builds an order string by passing the resource id, country code and order id to
 * resourceProvider.getString.
 */
package unnamed

class OrderStringFormatter(private val resourceProvider: ResourceProvider) : OrderStringProvider {
    override fun formatOrderString(id: Int, countryCode: String, orderId: String): String {
        return resourceProvider.getString(id, countryCode, orderId)
    }
}
