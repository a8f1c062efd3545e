package unnamed

import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import java.util.Date

/**
 * Event sent as SELECT_WRONG_REPORT. Id lists are sent in their toString form, and TIMESTAMP is
 * taken when the instance is built.
 */
data class SelectWrongReport(
    val orderId: String,
    val products: String,
    val storeId: String,
    val storeKeeperId: Int,
    val incompleteIds: List<String>,
    val nonAuthorizedIds: List<String>,
) : PickingAnalyticsEvents(
    "SELECT_WRONG_REPORT",
    mapOf(
        "ORDER_ID" to orderId,
        "PRODUCTS" to products,
        "STORE_ID" to storeId,
        "STOREKEEPER_ID" to storeKeeperId.toString(),
        "INCOMPLETE" to incompleteIds.toString(),
        "NON_AUTHORIZED" to nonAuthorizedIds.toString(),
        "TIMESTAMP" to Date().toString(),
    ),
)
