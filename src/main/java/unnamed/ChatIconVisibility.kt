package unnamed

/**
 * Whether the chat icon with the customer shows for an order, given its state, store type and store id.
 */
interface ChatIconVisibility {
    fun isChatIconVisible(orderState: String, orderStoreType: String, orderStoreId: String): Boolean
}
