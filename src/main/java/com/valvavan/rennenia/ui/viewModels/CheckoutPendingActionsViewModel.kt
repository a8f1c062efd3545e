/*
 * Adapts the shared checkout pending-actions logic for this app: order observation, profile and
 * analytics handling come from the base class, and this class only supplies what happens when the
 * last product is removed.
 */
package com.valvavan.rennenia.ui.viewModels

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.ui.dialogs.BottomConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.createBottomConfirmationDialog
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.viewModels.BaseCheckoutPendingActionsViewModel
import com.valvavan.shopper.R
import unnamed.ShopperAnalytics

class CheckoutPendingActionsViewModel(
    orderManager: OrderManager,
    profileManager: BaseProfileManager,
    orderChangesUseCase: ObserveOrderChangesUseCase,
    analyticsManager: ShopperAnalytics
) : BaseCheckoutPendingActionsViewModel(orderManager, profileManager, orderChangesUseCase, analyticsManager) {

    /**
     * Builds a bottom confirmation dialog with start-aligned text that offers to copy the
     * one-product order. It publishes the dialog through the inherited fragment LiveData for the
     * view to show.
     */
    override fun onLastProductRemoved() {
        createBottomConfirmationDialog {
            layoutResource = R.layout.dialog_vertical_confirmation_picking
            imageDrawableResource = R.drawable.ic_copy_one_product_order
            titleRes = R.string.copy_one_product_order_dialog_title
            subTitleRes = R.string.copy_one_product_order_dialog_subtitle
            primaryButtonTextRes = R.string.copy_one_product_order_dialog_cta
            titleAlignment = BottomConfirmationDialog.TextAlignment.START
            subtitleAlignment = BottomConfirmationDialog.TextAlignment.START
        }.also { fragment.value = it }
    }

}
