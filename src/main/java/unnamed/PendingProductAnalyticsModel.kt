package unnamed

/**
 * As a data class, equality and hashCode cover all seven fields.
 */
data class PendingProductAnalyticsModel(val name: String,
                                        val ean: String,
                                        val sku: String,
                                        val orderProductId: String,
                                        val posQuantity: Int,
                                        val originalQuantity: Int,
                                        val type: String)

/**
 * What analytics send of a pending product: the order quantity is its original quantity.
 */
fun PendingProduct.toAnalyticsModel() =
    PendingProductAnalyticsModel(name, ean, sku, orderProductId, posQuantity, orderQuantity, type)
