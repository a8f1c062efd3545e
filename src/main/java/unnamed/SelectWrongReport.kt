/*
 * One analytics event named SELECT_WRONG_REPORT. partnerId is sent under STOREKEEPER_ID, lists are
 * sent in their toString form, and TIMESTAMP records when the object was constructed.
 */
package unnamed

import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import java.util.Date

data class SelectWrongReport(
    val orderId: String,
    val products: String,
    val storeId: String,
    val partnerId: Int,
    val incompleteProducts: List<String>,
    val invalidProducts: List<String>,
) : PickingAnalyticsEvents(
    "SELECT_WRONG_REPORT",
    mapOf(
        "ORDER_ID" to orderId,
        "PRODUCTS" to products,
        "STORE_ID" to storeId,
        "STOREKEEPER_ID" to partnerId.toString(),
        "INCOMPLETE" to incompleteProducts.toString(),
        "NON_AUTHORIZED" to invalidProducts.toString(),
        "TIMESTAMP" to Date().toString(),
    ),
)
