package com.valvavan.rennenia.ui.itemsView.checkout

import android.content.Context
import android.view.View
import com.valvavan.picking.ui.views.checkout.InProgressPaylessView
import com.valvavan.rennenia.ui.genericModel.PaylessBarcodeModelView
import com.valvavan.shopper.R
import unnamed.CheckoutStatePrefs
import unnamed.CheckoutWidgetItemView
import unnamed.RequestResult
import unnamed.WidgetItem

/**
 * Step shown while a payless payment is in progress: the code the cashier scans, requested
 * through requestCode and shown until it expires.
 */
class ItemInProgressPaylessWidget(
    context: Context,
    private val requestCode: (result: (RequestResult<PaylessBarcodeModelView>) -> Unit) -> Unit
) : CheckoutWidgetItemView(context) {

    private val paylessView = InProgressPaylessView(context)
    private var callbacksSet = false

    override fun bind(item: WidgetItem) {
        super.bind(item)
        // The first bind asks for the code; later ones keep the code already on screen.
        if (!callbacksSet) {
            callbacksSet = true
            paylessView.setCallbacks(::fetchCode)
        }
    }

    /**
     * A code is kept for the order so the bill report can show it; a failure shows the retry.
     */
    private fun fetchCode() {
        requestCode { result ->
            when (result) {
                is RequestResult.Success -> {
                    CheckoutStatePrefs.saveLastPaylessCode(result.data.orderId, result.data.barcode)
                    paylessView.showCode(result.data.barcode, result.data.visibleSeconds)
                }
                is RequestResult.Error -> paylessView.showRetry()
            }
        }
    }

    override fun createContentView(): View = paylessView

    override fun getIconRes(): Int = R.drawable.ic_scan_barcode
}
