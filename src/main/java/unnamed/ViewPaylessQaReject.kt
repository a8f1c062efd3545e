/*
 * Analytics event for viewing a Payless QA rejection, with the order, storekeeper and store ids.
 * The timestamp string is fixed when the instance is built.
 */
package unnamed

import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import java.util.Date

data class ViewPaylessQaReject(
    val orderId: String,
    val storeKeeperId: Int,
    val storeId: String,
) : PickingAnalyticsEvents(
    eventName = "VIEW_PAYLESS_QA_REJECT",
    params = mapOf(
        "ORDER_ID" to orderId,
        "STOREKEEPER_ID" to storeKeeperId.toString(),
        "STORE_ID" to storeId,
        "TIMESTAMP" to Date().toString()
    )
)
