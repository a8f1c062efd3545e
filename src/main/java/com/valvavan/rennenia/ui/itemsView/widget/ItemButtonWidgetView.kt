/*
 * Shows one widget component as a full-width button list item. The layout is inflated and the
 * click listener is wired once, in the constructor. Each bind then swaps in the component whose
 * text, enabled state and action the button uses. The listener reads data when it fires, so bind
 * must run before the button can be clicked.
 */
package com.valvavan.rennenia.ui.itemsView.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.widget.WidgetAction
import com.valvavan.rennenia.network.models.widget.WidgetComponent
import com.valvavan.shopper.R

class ItemButtonWidgetView(
    context: Context,
    private val actionClick: (WidgetAction) -> Unit
) : GenericItemView<WidgetComponent> {

    private lateinit var data: WidgetComponent
    private val view: View = View.inflate(context, R.layout.item_button_action, null)
    /**
     * Resolved on first access, which happens in init, so the button exists before bind.
     */
    private val buttonAction by lazy { view.findViewById<Button>(R.id.button_action) }

    init {
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        buttonAction.apply {
            setBackgroundResource(R.drawable.selector_background_button)
            // The action is looked up at click time, so a rebind redirects clicks without
            // re-registering; a null action makes the click do nothing.
            setSingleClickListener { data.action?.let { actionClick.invoke(it) } }
        }
    }

    override fun bind(item: WidgetComponent) {
        data = item
        buttonAction.apply {
            text = data.componentInfo.text
            // A missing enable flag keeps the button enabled; only an explicit false disables it.
            isEnabled = data.componentInfo.enable ?: true
        }
    }

    override fun getData() = data

    override fun getView() = view

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
