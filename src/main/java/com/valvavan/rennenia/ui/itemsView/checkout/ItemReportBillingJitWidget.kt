/*
 * Shows a BillProviderView as a checkout widget's content. bind maps the item's card_provider,
 * card_number and card_color info texts to providerName, nit and reference, each possibly null,
 * and forwards the view's click to onClickListener.
 */
package com.valvavan.rennenia.ui.itemsView.checkout

import android.content.Context
import android.view.View
import com.valvavan.shopper.R
import unnamed.BillProviderView
import unnamed.CheckoutWidgetItemView
import unnamed.WidgetItem

class ItemReportBillingJitWidget(
    context: Context,
    private val onClickListener: () -> Unit
) : CheckoutWidgetItemView(context) {

    private val jitView = BillProviderView(context)

    override fun bind(item: WidgetItem) {
        super.bind(item)

        jitView.bindProvider(
            providerName = item.findInfo("card_provider")?.text,
            nit = item.findInfo("card_number")?.text,
            reference = item.findInfo("card_color")?.text
        ) {
            onClickListener.invoke()
        }
    }

    override fun createContentView(): View = jitView

    override fun getIconRes(): Int = R.drawable.ic_billing
}
