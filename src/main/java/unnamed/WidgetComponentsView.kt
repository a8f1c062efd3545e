package unnamed

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.valvavan.rennenia.network.models.widget.WidgetAction

/**
 * Content of a checkout step: its sub-components in order, the "button" ones as buttons that send
 * their action and the others as texts.
 */
class WidgetComponentsView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    /**
     * Rebuilds the rows on every bind, so a reused view never keeps the rows of an earlier item.
     */
    fun bind(item: WidgetItem, actionClick: (WidgetAction) -> Unit) {
        removeAllViews()
        item.component.components.orEmpty().forEach { component ->
            if (component.renderer == "button") {
                addView(Button(context).also { WidgetViewBinder.bindButton(it, component, actionClick) })
            } else {
                addView(TextView(context).also { WidgetViewBinder.bindComponentText(it, component) })
            }
        }
    }
}
