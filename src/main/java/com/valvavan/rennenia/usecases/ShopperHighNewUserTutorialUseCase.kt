/*
 * Shows a tutorial dialog once per order id. If the tracker has no recorded view for this order's
 * key, it posts a confirmation dialog through the view model and counts a view. Otherwise it calls
 * the dismissal callback at once, so the caller continues in both cases.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.ui.dialogs.newConfirmationDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import unnamed.TutorialViewTracker

class ShopperHighNewUserTutorialUseCase(private val tutorialsManager: TutorialViewTracker) {

    operator fun invoke(viewModel: AndroidViewModel, userNameText: String, buttonText: String,
                        orderId: String,
                        onDismissedDialog: () -> Unit) {
        val tutorialKey = "picking_tutorial_high_new_user:$orderId"
        if (!tutorialsManager.hasBeenViewedAtLeast(tutorialKey, 1)) {
            val dialog = newConfirmationDialog {
                layoutResource = R.layout.dialog_product_detail_high_end_user
                title = userNameText
                onPrimaryButtonClicked = { onDismissedDialog.invoke() }
                primaryButtonText = buttonText
            }
            viewModel.fragmentUpdate.postValue(dialog)
            // The view is counted as soon as the dialog is posted, before the user presses the
            // button.
            tutorialsManager.incrementViewCount(tutorialKey)
        } else {
            onDismissedDialog.invoke()
        }
    }

}
