package com.valvavan.rennenia.ui.itemsView.checkout

import android.content.Context
import android.view.View
import com.valvavan.picking.ui.views.checkout.ReportBillingPaylessView
import com.valvavan.shopper.R
import unnamed.CheckoutStatePrefs
import unnamed.CheckoutWidgetItemView
import unnamed.WidgetItem

class ItemReportBillingPaylessWidget(
    context: Context,
    private val onClickListener: () -> Unit
) : CheckoutWidgetItemView(context) {

    private val paylessView = ReportBillingPaylessView(context)

    override fun bind(item: WidgetItem) {
        super.bind(item)

        // The code is read from CheckoutStatePrefs under item.data.orderId, not from the item's infos,
        // so it shows whatever was last stored for that key.
        paylessView.bind(
            code = CheckoutStatePrefs.getLastPaylessCode(item.data.orderId),
        ) {
            onClickListener.invoke()
        }
    }

    override fun createContentView(): View = paylessView

    override fun getIconRes(): Int = R.drawable.ic_billing
}
