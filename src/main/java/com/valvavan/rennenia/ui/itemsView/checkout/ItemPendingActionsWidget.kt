package com.valvavan.rennenia.ui.itemsView.checkout

import android.content.Context
import android.view.View
import com.valvavan.rennenia.network.models.widget.WidgetAction
import com.valvavan.shopper.R
import unnamed.CheckoutWidgetItemView
import unnamed.WidgetComponentsView
import unnamed.WidgetItem

/**
 * Step that lists the actions still pending before the order can close. Its texts and buttons come from the widget's sub-components.
 */
class ItemPendingActionsWidget(
    context: Context,
    private val actionClick: (WidgetAction) -> Unit
) : CheckoutWidgetItemView(context) {

    private val contentView = WidgetComponentsView(context)

    override fun bind(item: WidgetItem) {
        super.bind(item)
        contentView.bind(item, actionClick)
    }

    override fun createContentView(): View = contentView

    override fun getIconRes(): Int = R.drawable.ic_check
}
