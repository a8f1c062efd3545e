/*
 * Builds a BottomConfirmationDialog from a configuration block. The caller's block fills a fresh
 * NewConfirmationDialogModel, then its values are copied onto the dialog through setters, and the
 * dialog is returned unshown. Nullable fields reach the dialog only when they are set. Flags,
 * alignments and the remaining values are passed every time.
 */
package com.valvavan.rennenia.ui.dialogs

import android.view.View
import unnamed.toLongOrZero

fun createBottomConfirmationDialog(body: NewConfirmationDialogModel.() -> Unit): BottomConfirmationDialog {
    val dialog = BottomConfirmationDialog()

    val model = NewConfirmationDialogModel()
    // The block runs to completion before any setter is called, so the order of assignments inside
    // it makes no difference to the result.
    body(model)

    model.layoutResource?.let {
        dialog.setLayoutRes(it)
    }
    model.title?.let {
        dialog.setTitleText(it)
    }
    model.titleRes?.let {
        dialog.setTitleRes(it)
    }
    model.titleDrawable?.let {
        dialog.setTitleDrawable(it)
    }
    model.subTitle?.let {
        dialog.setSubtitleText(it)
    }
    model.subTitleRes?.let {
        dialog.setSubtitleRes(it)
    }
    dialog.setBackPressEnabled(model.isBackPressEnabled)
    // The resource label is used only when primaryButtonText is null or when the text setter
    // itself returns null.
    model.primaryButtonText?.let { dialog.setAcceptText(it) }
        ?: model.primaryButtonTextRes?.let { dialog.setAcceptTextRes(it) }
    
    model.onPrimaryButtonClicked?.let { action ->
        dialog.setAcceptListener {
            action(it)
        }
    }
    // cancelButton is null when neither secondary label is set, or when the setter that ran
    // returns null.
    val cancelButton = model.secondaryButtonText?.let {
        dialog.setCancelText(it)
    } ?: model.secondaryButtonTextRes?.let {
        dialog.setCancelTextRes(it)
    }
    val hasCancelButton = cancelButton != null
    model.onSecondaryButtonClicked?.let { action ->
        dialog.setCancelListener {
            action(it)
        }
    }
    // The secondary button is shown when it is flagged visible or when a label was applied. For
    // example, isSecondaryButtonVisible false with secondaryButtonTextRes set still gives VISIBLE.
    dialog.setButtonVisibility(if (model.isSecondaryButtonVisible || hasCancelButton) View.VISIBLE else View.GONE)
    model.onDismissDialog?.let { action ->
        dialog.setDismissListener {
            action(it)
        }
    }
    dialog.withCancelable(model.isCancellable)
    dialog.setShowCloseButton(model.isShowClose)
    dialog.setHtmlSubtitle(model.subTitleHtml)
    dialog.setContainerHeight(model.marginOnTopBar)

    dialog.setAutoDismissDelay(model.dismissAfter.toLongOrZero())
    dialog.setCenterMessage(model.isCenterSubTitle)

    dialog.setDismissible(model.isCancellableInBackground)
    dialog.setIconRes(model.imageDrawableResource)

    dialog.setTitleAlignment(model.titleAlignment)
    dialog.setMessageAlignment(model.subtitleAlignment)

    return dialog
}
