package unnamed

import android.content.Context
import com.valvavan.shopper.R

/**
 * The names shown for an order's state and payment method; a value with no name of its own is shown as it comes.
 */
object OrderStateUtils {

    @JvmStatic
    fun getStateOrder(context: Context, state: String): String = when (state) {
        "pending" -> context.getString(R.string.order_state_pending)
        "in_progress" -> context.getString(R.string.order_state_in_progress)
        "in_store" -> context.getString(R.string.order_state_in_store)
        "delivered" -> context.getString(R.string.order_state_delivered)
        "finished" -> context.getString(R.string.order_state_finished)
        "canceled" -> context.getString(R.string.order_state_canceled)
        else -> state
    }

    @JvmStatic
    fun getPaymentMethodLabel(context: Context, paymentMethod: String): String = when (paymentMethod) {
        "cash" -> context.getString(R.string.payment_method_cash)
        "card" -> context.getString(R.string.payment_method_card)
        else -> paymentMethod
    }
}
