/*
 * Click handler that ignores the clicked view and asks the view model to cancel the order.
 */
package com.valvavan.rennenia.viewModels.support.live

import android.view.View

private class LiveSupportCancelOrderClickListener(private val model: LiveSupportViewModel) :
    (View) -> Unit {
    override fun invoke(v: View) {
        model.cancelOrder()
    }
}
