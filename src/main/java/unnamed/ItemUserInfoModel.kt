/*
 * Immutable pairing of a widget component with an order, compared by value.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.widget.WidgetComponent

data class ItemUserInfoModel(val widget : WidgetComponent,val order : Order)
