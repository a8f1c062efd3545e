/*
 * Shows one widget component as a clickable row with a text label and an optional icon. The whole
 * row is made clickable once in init. Each bind stores the component and refreshes the text, then
 * the icon. The listener reads the stored component when it fires, so bind must precede any click,
 * and a later bind makes clicks fire the new component's action.
 */
package com.valvavan.rennenia.ui.itemsView.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.utils.ImageUtils
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.widget.WidgetAction
import com.valvavan.rennenia.network.models.widget.WidgetComponent
import com.valvavan.shopper.R
import unnamed.OrderTextBindings
import unnamed.ViewBindingAdapters

class ItemLabelWidgetView(
    context: Context,
    private val actionClick: (WidgetAction) -> Unit
) : GenericItemView<WidgetComponent> {

    private lateinit var data: WidgetComponent
    private val view: View = View.inflate(context, R.layout.item_summary_action, null)
    private val textView by lazy { view.findViewById<TextView>(R.id.textView_action) }
    private val imageView by lazy { view.findViewById<ImageView>(R.id.imageView_icon) }

    init {
        // A component without an action leaves the row clickable but makes the click a no-op.
        view.setSingleClickListener { data.action?.let { actionClick.invoke(it) } }
    }

    private fun bindIcon(icon: String?) {
        // Null, empty or whitespace-only icons hide the image. The image loader is still called
        // with the placeholder drawable in every case.
        imageView.isVisible = !icon.isNullOrBlank()
        ViewBindingAdapters.setImageUrlWithDrawable(imageView, icon, ImageUtils.getDrawable(imageView.context,R.drawable.ic_placeholder), 0)
    }

    private fun bindText(text: String?, isLinkRenderer: Boolean){
        // Null text becomes an empty string, so a rebind clears the previous label instead of
        // keeping stale text; isLinkRenderer is passed through to choose the underlined styling.
        OrderTextBindings.setUnderlinedLabel(textView, text.orEmpty(), isLinkRenderer)
    }

    override fun bind(item: WidgetComponent) {
        data = item
        bindText(item.componentInfo.text, item.isLinkRenderer())
        bindIcon(item.componentInfo.icon)
    }

    override fun getData() = data

    override fun getView() = view

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
