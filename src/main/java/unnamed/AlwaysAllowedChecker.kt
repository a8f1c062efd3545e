/*
 * Chat icon visibility rule that returns true whatever the order arguments.
 */
package unnamed

class AlwaysAllowedChecker : ChatIconVisibility {
    override fun isChatIconVisible(orderState: String, orderStoreType: String, orderStoreId: String) =
        true
}
