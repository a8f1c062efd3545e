package unnamed

import android.content.Context
import android.view.View
import com.valvavan.rennenia.network.models.widget.WidgetAction
import com.valvavan.shopper.R

/**
 * Step of the bill report. Its texts and buttons come from the widget's sub-components.
 */
class TextWidgetView(
    context: Context,
    private val actionClick: (WidgetAction) -> Unit
) : CheckoutWidgetItemView(context) {

    private val contentView = WidgetComponentsView(context)

    override fun bind(item: WidgetItem) {
        super.bind(item)
        contentView.bind(item, actionClick)
    }

    override fun createContentView(): View = contentView

    override fun getIconRes(): Int = R.drawable.ic_info
}
