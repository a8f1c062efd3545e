/*
 * Sets only the subtitle of a confirmation dialog to the SAM option's message. The buttons and all
 * other fields keep whatever values the dialog already had.
 */
package com.valvavan.rennenia.viewModels.support.live

import com.valvavan.rennenia.network.models.helpCenter.SAMOptionData
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialogModel

private class LiveSupportTypificationDialogConfigurator(private val data: SAMOptionData) :
    (NewConfirmationDialogModel) -> Unit {
    override fun invoke(newConfirmationDialog: NewConfirmationDialogModel) {
        newConfirmationDialog.subTitle = data.message
    }
}
