package unnamed

/**
 * Gives an order's text from a string resource formatted with the country code and the order id.
 */
interface OrderStringProvider {
    fun formatOrderString(id: Int, countryCode: String, orderId: String): String
}
