package unnamed

/**
 * The store of an order, as the support chat header shows it.
 */
data class Store(@SerializedName("name") val name: String?)
