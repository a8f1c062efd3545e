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
