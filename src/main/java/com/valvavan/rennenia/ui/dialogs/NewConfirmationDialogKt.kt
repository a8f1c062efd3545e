/*
 * Builds a NewConfirmationDialog the same way through with* calls, adding full-screen, image and
 * close handling. A configuration block fills a NewConfirmationDialogModel, and its values are
 * then copied onto the dialog. The titleDrawable extension is for use inside that block. Its
 * nested block fills a TitleDrawableModel, which the builder applies to the dialog when it is set.
 */
package com.valvavan.rennenia.ui.dialogs

import android.view.View
import unnamed.TitleDrawableModel

fun createNewConfirmationDialog(body: NewConfirmationDialogModel.() -> Unit): NewConfirmationDialog {
    val dialog = NewConfirmationDialog()

    val model = NewConfirmationDialogModel()
    body(model)

    model.layoutResource?.let {
        dialog.withLayoutResource(it)
    }
    model.title?.let {
        dialog.withTitle(it)
    }
    model.titleRes?.let {
        dialog.withTitleResource(it)
    }
    model.titleDrawable?.let {
        dialog.withTitleDrawable(it)
    }
    model.subTitle?.let {
        dialog.withSubTitle(it)
    }
    model.subTitleRes?.let {
        dialog.withSubTitleResource(it)
    }
    dialog.withBackPressEnabled(model.isBackPressEnabled)
    model.primaryButtonText?.let { dialog.withAcceptText(it) }
        ?: model.primaryButtonTextRes?.let { dialog.withAcceptTextResource(it) }
    
    model.onPrimaryButtonClicked?.let { action ->
        dialog.withAcceptListener {
            action(it)
        }
    }
    // cancelButton is null when neither label is set or when the chosen setter returns null. It
    // then feeds the visibility choice below.
    val cancelButton = model.secondaryButtonText?.let {
        dialog.withCancelText(it)
    } ?: model.secondaryButtonTextRes?.let {
        dialog.withCancelTextResource(it)
    }
    val hasCancelButton = cancelButton != null
    model.onSecondaryButtonClicked?.let { action ->
        dialog.withCancelListener {
            action(it)
        }
    }
    dialog.withVisibility(if (model.isSecondaryButtonVisible || hasCancelButton) View.VISIBLE else View.GONE)
    model.onDismissDialog?.let { action ->
        dialog.withOnDismissListener {
            action(it)
        }
    }
    dialog.withCancelable(model.isCancellable)
    dialog.withFullScreen(model.isFullScreen)
    dialog.withShowCloseIcon(model.isShowClose)

    // These image values are passed even when null, so the URL, the drawable resource and the
    // filter all reach the dialog.
    dialog.withImageUrl(model.imageViewUrl)
    dialog.withDrawableResource(model.imageDrawableResource)
    dialog.withImageColorFilter(model.imageColorFilter)

    // onCloseView is passed as it is, while the callbacks above are wrapped only when they are
    // non-null.
    dialog.withOnClose(model.onCloseView)
    return dialog
}

/**
 * The same builder under the name most callers use.
 */
fun newConfirmationDialog(body: NewConfirmationDialogModel.() -> Unit): NewConfirmationDialog =
    createNewConfirmationDialog(body)

/**
 * Each call replaces any earlier title drawable. It must run inside the builder's block, because
 * the model is read right after that block returns.
 */
fun NewConfirmationDialogModel.titleDrawable(body: TitleDrawableModel.() -> Unit) {
    val titleDrawable = TitleDrawableModel()
    body(titleDrawable)
    this.titleDrawable = titleDrawable
}
