package com.valvavan.rennenia.viewModels.support.live

import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.newConfirmationDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import com.valvavan.rennenia.managers.user.BaseProfileManager
import unnamed.HelpCenterModel
import unnamed.ResourceProvider

/**
 * Keeps a shopper from picking an option that needs validation by mistake: such an option is only
 * taken once the shopper confirms it in a dialog; any other option is taken at once.
 */
class PreventBadTypificationDialogUseCase(
    private val analyticsTracker: ResourceProvider,
    private val profileManager: BaseProfileManager
) {

    private fun buildConfirmationDialog(option: HelpCenterModel, onValid: () -> Unit): NewConfirmationDialog =
        newConfirmationDialog {
            title = option.title
            subTitleRes = R.string.help_center_validation_dialog_subtitle
            primaryButtonTextRes = R.string.copy_yes
            secondaryButtonTextRes = R.string.copy_cancel
            isSecondaryButtonVisible = true
            onPrimaryButtonClicked = { onValid() }
        }

    fun validate(viewModel: AndroidViewModel, option: HelpCenterModel, onValid: () -> Unit) {
        if (option.requiresValidation) {
            viewModel.fragment.value = buildConfirmationDialog(option, onValid)
        } else {
            onValid()
        }
    }
}
