/*
 * Shows a ReportBillingDispersionView as a checkout widget's content. bind reads the item's
 * card_provider and card_color info texts, either of which may be null, and forwards the view's
 * click callback to onClickListener.
 */
package com.valvavan.rennenia.ui.itemsView.checkout

import android.content.Context
import android.view.View
import com.valvavan.picking.ui.views.checkout.ReportBillingDispersionView
import com.valvavan.shopper.R
import unnamed.CheckoutWidgetItemView
import unnamed.WidgetItem

class ItemReportBillingDispersionWidget(
    context: Context,
    private val onClickListener: () -> Unit
) : CheckoutWidgetItemView(context) {

    /**
     * Built once per widget, and createContentView returns this same instance, so every bind
     * updates one view.
     */
    private val dispersionView = ReportBillingDispersionView(context)

    override fun bind(item: WidgetItem) {
        super.bind(item)

        dispersionView.bind(
            cardProvider = item.findInfo("card_provider")?.text,
            cardColor = item.findInfo("card_color")?.text
        ) {
            onClickListener.invoke()
        }
    }

    override fun createContentView(): View = dispersionView

    override fun getIconRes(): Int = R.drawable.ic_billing
}
