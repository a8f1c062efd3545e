/*
 * Routes a help center selection either straight to a ticket-action callback or through a
 * confirmation dialog, based on the last typification found in a response. When confirmation is
 * needed, the dialog is placed in the view model's fragment value, and its primary button later
 * calls the same callback with the same selection. The class holds no state beyond the resource
 * provider, which supplies strings and dimensions.
 */
package com.valvavan.rennenia.viewModels.support.live

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.valvavan.rennenia.network.models.helpCenter.LastTypificationResponse
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.newConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.titleDrawable
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import unnamed.HelpCenterModel
import unnamed.ResourceProvider

class LastTypificationDialogUseCase(
    val resourceProvider: ResourceProvider
) {

    /**
     * Builds a warning-titled dialog that can be closed or dismissed with back press and shows
     * only the primary button, whose click passes the selection to the callback.
     */
    private fun buildRequestTypificationDialog(
        selected: HelpCenterModel,
        onSelected: (HelpCenterModel) -> Unit
    ): NewConfirmationDialog =
        newConfirmationDialog {
            titleDrawable {
                setDrawableRes(R.drawable.ic_dialog_warning)
                setSpacingRes(R.dimen.spacing_medium)
            }
            titleRes = R.string.help_center_request_dialog_title
            subTitleRes = R.string.help_center_request_dialog_subtitle
            isBackPressEnabled = true
            isShowClose = true
            val builder = SpannableStringBuilder()
            val context = resourceProvider.context
            val span = AbsoluteSizeSpan(
                context.resources.getDimensionPixelSize(R.dimen.font_subtitle)
            )
            // The builder is empty, so start is 0 and the size span covers the whole button label.
            val start = builder.length
            builder.append(resourceProvider.getString(R.string.help_center_request_dialog_button))
            builder.setSpan(span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            primaryButtonText = builder
            isSecondaryButtonVisible = false
            onPrimaryButtonClicked = {
                onSelected(selected)
            }
        }

    // Asks for confirmation before switching away from the last typification
    fun handleTypificationSelection(
        viewModel: AndroidViewModel,
        handleTicketActions: (HelpCenterModel) -> Unit,
        typificationSelected: HelpCenterModel,
        typification: LastTypificationResponse
    ) {
        val lastTypification = typification.data.typification
        // Skips the dialog for chat history, for a repeat of the last type, or when there is no
        // last type; for example, last "A" with selected "B" needs confirmation.
        if (typificationSelected.type == "RT_CHAT_HISTORY" ||
            typificationSelected.type == lastTypification ||
            lastTypification.isNullOrEmpty()
        ) {
            handleTicketActions(typificationSelected)
        } else {
            viewModel.fragment.value = buildRequestTypificationDialog(typificationSelected, handleTicketActions)
        }
    }
}
