package unnamed

import com.valvavan.rennenia.network.models.widget.WidgetComponent
import com.valvavan.rennenia.network.models.widget.WidgetComponentInfo

/**
 * Looks up a widget's sub-component by its name, as the widget payload keys them.
 */
object WidgetComponentFinder {

    fun findComponent(widget: WidgetComponent?, name: String): WidgetComponent? =
        widget?.components?.firstOrNull { it.name == name }

    fun findComponentInfo(widget: WidgetComponent?, name: String): WidgetComponentInfo? =
        findComponent(widget, name)?.componentInfo

    fun find(item: WidgetItem, name: String): WidgetComponent? =
        findComponent(item.component, name)
}
