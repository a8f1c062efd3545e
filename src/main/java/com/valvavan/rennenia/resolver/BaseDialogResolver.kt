/*
 * Builds two confirmation dialogs from resource ids through the createNewConfirmationDialog
 * builder and ties their button clicks to lambdas from the caller, so callers decide what each
 * button does.
 */
package com.valvavan.rennenia.resolver

import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.createNewConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.titleDrawable
import com.valvavan.shopper.R

/**
 * One-button dialog with an alert drawable above the title, asking the user to retry the call.
 */
fun requestCallBackDialog(
        callStartCheckChatAction: () -> Unit
): NewConfirmationDialog {

    return createNewConfirmationDialog {
        titleDrawable {
            drawableRes = R.drawable.ic_alert_dialog
            spacingRes = R.dimen.spacing_standard
        }
        titleRes = R.string.dialog_title_retry_call
        subTitleRes = R.string.dialog_subtitle_retry_call
        primaryButtonTextRes = R.string.copy_understood
        // The primary button only runs the supplied action.
        onPrimaryButtonClicked = {
            callStartCheckChatAction()
        }
    }

}

/**
 * Dialog with vertically stacked buttons and a close control, shown about user preferences.
 */
fun reviewUserPreferencesDialog(
        reviewUserPreferenceAction: () -> Unit,
        continueChatAction: () -> Unit
): NewConfirmationDialog {

    return createNewConfirmationDialog {
        layoutResource = R.layout.dialog_confirm_vertical_buttons
        titleRes = R.string.user_preferences_not_find_product
        subTitleRes = R.string.user_preferences_review_message
        primaryButtonTextRes = R.string.user_preferences_review
        onPrimaryButtonClicked = { reviewUserPreferenceAction() }
        secondaryButtonTextRes = R.string.user_preferences_continue_chat
        // The secondary button runs continueChatAction, and the primary button runs
        // reviewUserPreferenceAction.
        onSecondaryButtonClicked = { continueChatAction() }
        isShowClose = true


    }
}
