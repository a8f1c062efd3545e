package unnamed

import com.valvavan.rennenia.network.models.widget.WidgetComponent
import com.valvavan.rennenia.network.models.widget.WidgetComponentInfo

/**
 * One widget of an order's screen and the order it belongs to.
 */
data class WidgetItem(val component: WidgetComponent, val data: WidgetData) {

    /**
     * The info of the widget's sub-component with this name; null when it has none.
     */
    fun findInfo(name: String): WidgetComponentInfo? =
        component.components?.firstOrNull { it.name == name }?.componentInfo
}
