package unnamed

/**
 * Ignores every argument: any state, store type and id is allowed.
 */
internal class AlwaysAllowedChecker : ChatIconVisibility {
    override fun allowsOrderStore(orderState: String, orderStoreType: String, orderStoreId: String) =
        true
}
