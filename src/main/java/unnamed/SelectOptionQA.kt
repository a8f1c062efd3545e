/*
 * Builds a SELECT_OPTION_QA picking event from the order, storekeeper and store IDs, the product's
 * ID and its ordered and POS quantities, and the action, type and new units. TIMESTAMP is read
 * from Date() at construction and is not a property, so equal instances can carry different
 * timestamps.
 */
package unnamed

import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import java.util.Date

data class SelectOptionQA(
    private val orderId: String,
    private val storeKeeperId: Int,
    private val storeId: String,
    private val action: String,
    private val product: PendingProduct,
    private val newUnits: String,
    private val type: String
) : PickingAnalyticsEvents("SELECT_OPTION_QA",
    mapOf(
        "ORDER_ID" to orderId,
        "STOREKEEPER_ID" to storeKeeperId.toString(),
        "STORE_ID" to storeId,
        "PRODUCT_ID" to product.productId,
        "type" to type,
        "ACTION" to action,
        "ORIGINAL_QUANTITY" to product.orderQuantity.toString(),
        "POS_QUANTITY" to product.posQuantity.toString(),
        "NEW_UNITS" to newUnits,
        "TIMESTAMP" to Date().toString()))
