package unnamed

import android.content.Intent
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.ui.activities.order.OrderInProgressActivity
import com.valvavan.rennenia.ui.activities.order.SetPickingTimeActivity

/**
 * The screens an order of the home list opens.
 */

/**
 * An order whose picking has not started: its picking time is set, then the picking starts.
 */
fun orderMessageScreen(orderId: String): StartActivityModel =
    StartActivityModel(SetPickingTimeActivity::class.java, mapOf("order_id" to orderId))

/**
 * The picking of the order selected in the PickingViewModel; an open picking screen is reused.
 */
fun waitingQueueScreen(): StartActivityModel =
    StartActivityModel(OrderInProgressActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
