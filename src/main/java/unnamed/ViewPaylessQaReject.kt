package unnamed

import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import java.util.Date

/**
 * TIMESTAMP is captured at construction; copy() reconstructs the event and records a new time.
 */
data class ViewPaylessQaReject(
    val orderId: String,
    val storeKeeperId: Int,
    val storeId: String,
) : PickingAnalyticsEvents(
    action = "VIEW_PAYLESS_QA_REJECT",
    values = mapOf(
        PairFactory.create("ORDER_ID", orderId),
        PairFactory.create("STOREKEEPER_ID", storeKeeperId.toString()),
        PairFactory.create("STORE_ID", storeId),
        PairFactory.create("TIMESTAMP", Date().toString())
    )
)
