/*
 * No-argument callback that forwards a tap to the view model's contact-user handler; the ally
 * message widget uses it.
 */
package com.valvavan.rennenia.ui.activities.order

import com.valvavan.rennenia.viewModels.order.OrdersInProgressViewModel

internal class ContactUserAction(
    private val viewModel: OrdersInProgressViewModel
) : () -> Unit {
    override fun invoke() {
        contactUser()
    }

    private fun contactUser() {
        viewModel.onClickContactUser()
    }
}
