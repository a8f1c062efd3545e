/*
 * Turns a widget and its order into a list item by matching the widget's name to a numeric code.
 * Unknown names and a null order give null.
 */
package unnamed

import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.widget.WidgetComponent

object WidgetItemFactory {

    /**
     * WidgetData receives only the order's id, not the whole order.
     */
    private fun widgetItem(
        widget: WidgetComponent,
        order: Order
    ) = WidgetItem(widget, WidgetData(order.id))

    @Suppress("LongMethod")
    fun createItem(
        widget: WidgetComponent,
        order: Order?
    ): GenericItemAbstract<*>? {
        if (order == null) {
            return null
        }
        // Built before the match and shared by every branch except user_info, which wraps an
        // ItemUserInfoModel of the widget and the full order instead.
        val item = widgetItem(widget, order)
        // Names match exactly and case-sensitively; the fourteen codes are distinct, run from 1001
        // to 1015 with 1008 absent, and are not listed in numeric order.
        return when (widget.name) {
            "user_info" ->
                GenericItemAbstract(ItemUserInfoModel(widget, order), 1002)
            "contact_user" ->
                GenericItemAbstract(item, 1001)
            "client_fidelity" ->
                GenericItemAbstract(item, 1003)
            "plu_info" ->
                GenericItemAbstract(item, 1004)
            "delivery_order" ->
                GenericItemAbstract(item, 1005)
            "request_payment" ->
                GenericItemAbstract(item, 1006)
            "report_billing_dispersion" ->
                GenericItemAbstract(item, 1007)
            "in_progress_jit" ->
                GenericItemAbstract(item, 1009)
            "report_billing" ->
                GenericItemAbstract(item, 1010)
            "report_billing_jit" ->
                GenericItemAbstract(item, 1012)
            "in_progress_payless" ->
                GenericItemAbstract(item, 1011)
            "report_billing_payless" ->
                GenericItemAbstract(item, 1013)
            "in_progress_dispersion" ->
                GenericItemAbstract(item, 1014)
            "pending_actions" ->
                GenericItemAbstract(item, 1015)
            else -> null
        }
    }
}
