/*
 * Turns an order, and optionally a widget button's info, into a courier assignment state that
 * supplies display text and a colour resource. fromButtonInfo checks the button flags first and
 * otherwise falls back to fromOrder, which looks only at the order's delivery-boy info. States
 * that override nothing get the defaults below.
 */
package unnamed

import android.content.Context
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.widget.WidgetComponentInfo
import com.valvavan.shopper.R

sealed class CourierAssignmentState {

    /**
     * Pending keeps both defaults, so it shows String.emptyString() in green.
     */
    open fun describe(context: Context): String = String.emptyString()

    open fun colorRes(): Int = R.color.green

    object Searching : CourierAssignmentState() {
        override fun describe(context: Context): String =
            context.getString(R.string.checkout_searching)

        override fun colorRes(): Int =
            R.color.violet_blue
    }

    object Pending : CourierAssignmentState()

    object Assigned : CourierAssignmentState() {
        override fun describe(context: Context): String =
            context.getString(R.string.copy_assigned)
    }

    /**
     * Shows the courier's name rather than a string resource, and keeps the default green.
     */
    class Reassigned(
        private val courierName: String
    ) : CourierAssignmentState() {
        override fun describe(context: Context): String {
            return courierName
        }
    }

    object NotAssigned : CourierAssignmentState() {
        override fun describe(context: Context): String =
            context.getString(R.string.copy_not_assigned)

        override fun colorRes(): Int =
            R.color.medium
    }

    companion object Factory {
        /**
         * Missing delivery-boy info gives NotAssigned. A reassigned courier gives Reassigned with
         * the name, or an empty name if it is null. Anything else gives Assigned.
         */
        fun fromOrder(order: Order): CourierAssignmentState {
            val basicInfo = order.deliveryBoyBasicInfo
                ?: return NotAssigned

            return when {
                basicInfo.isReassigned -> Reassigned(basicInfo.name.orEmpty())
                else -> Assigned
            }
        }

        /**
         * Button states need done == false: enable true gives Pending, enable false gives
         * Searching. A null buttonInfo, done true or null, or enable null all fall through to
         * fromOrder.
         */
        fun fromButtonInfo(order: Order, buttonInfo: WidgetComponentInfo?): CourierAssignmentState {
            return when {
                buttonInfo?.enable == true && buttonInfo.done == false -> Pending
                buttonInfo?.enable == false && buttonInfo.done == false -> Searching
                else -> fromOrder(order)
            }
        }
    }
}
