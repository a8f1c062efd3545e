/*
 * Fills in a confirmation dialog for running an automation action. The given message becomes the
 * dialog's subtitle, and the secondary button gets a cancel label.
 */
package com.valvavan.rennenia.viewModels.support.live

import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialogModel
import com.valvavan.shopper.R

private class LiveSupportExecuteActionDialogConfigurator(
    private val message: String,
    private val model: LiveSupportViewModel,
    private val type: String
) : (NewConfirmationDialogModel) -> Unit {
    override fun invoke(newConfirmationDialog: NewConfirmationDialogModel) {
        newConfirmationDialog.subTitle = message
        newConfirmationDialog.secondaryButtonTextRes = R.string.copy_cancel
        // Confirming runs the action of this type through the view model.
        newConfirmationDialog.onPrimaryButtonClicked = LiveSupportExecuteActionClickListener(model, type)
    }
}
