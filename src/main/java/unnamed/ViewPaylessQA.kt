/*
 * Builds a VIEW_PAYLESS_QA analytics event, turning the store keeper id and both id lists into
 * strings and stamping the creation time.
 */
package unnamed

import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import java.util.Date

/**
 * TIMESTAMP comes from Date() at construction, and data-class equality ignores it.
 */
data class ViewPaylessQA(
    private val orderId: String,
    private val storeKeeperId: Int,
    private val storeId: String,
    private val type: String,
    private val products: String,
    private val incompleteIds: List<String>,
    private val nonAuthorizedIds: List<String>
) : PickingAnalyticsEvents(
    "VIEW_PAYLESS_QA",
    mapOf(
        "ORDER_ID" to orderId,
        "STOREKEEPER_ID" to storeKeeperId.toString(),
        "STORE_ID" to storeId,
        "type" to type,
        "PRODUCTS" to products,
        "INCOMPLETE" to incompleteIds.toString(),
        "NON_AUTHORIZED" to nonAuthorizedIds.toString(),
        "TIMESTAMP" to Date().toString()
    )
)
