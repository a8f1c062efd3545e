/*
 * Click listener that passes the clicked view unchanged to the activity's limited-stock handler,
 * so the handler can use that view.
 */
package com.valvavan.rennenia.ui.activities.order

import android.view.View

internal class LimitedStockClickAction(
    private val activity: OrderInProgressActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        onClickLimitedStock(view)
    }

    private fun onClickLimitedStock(view: View) {
        activity.onClickLimitedStock(view)
    }
}
