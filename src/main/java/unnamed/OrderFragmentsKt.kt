/*
 * Builds AddFragmentModel entries that pair a fragment class with an argument map holding the
 * order id under "order_id". createOrderFragment picks the checkout fragment when turnOnCheckout
 * is true and the action widget otherwise.
 */
package unnamed

import com.valvavan.base.models.AddFragmentModel
import com.valvavan.rennenia.ui.fragments.order.ProductsSummaryFragment
import com.valvavan.rennenia.ui.fragments.widget.OrderActionWidgetFragment
import com.valvavan.rennenia.ui.fragments.widget.OrderCheckoutFragment

fun createOrderFragment(orderId: String, turnOnCheckout: Boolean): AddFragmentModel {
    val fragment = if (turnOnCheckout)
        OrderCheckoutFragment::class.java else OrderActionWidgetFragment::class.java
    return AddFragmentModel(
        fragment,
        mapOf("order_id" to orderId)
    )
}

fun createProductsSummary(orderId: String): AddFragmentModel {
    return AddFragmentModel(
        ProductsSummaryFragment::class.java,
        mapOf("order_id" to orderId)
    )
}
