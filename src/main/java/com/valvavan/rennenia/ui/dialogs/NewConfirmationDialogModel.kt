/*
 * Holds every setting a confirmation dialog can be built from, including text, resources, images,
 * flags, alignments and click, close and dismiss callbacks, and compares these models by value.
 * The class has no data modifier, so hashCode, equals and toString are written out by hand over
 * the same properties in the same order. Equal models therefore always produce equal hashes. Every
 * property is a var, so changing one after a model is stored in a hash-based set or map changes
 * its hash and can make that entry impossible to find.
 */
package com.valvavan.rennenia.ui.dialogs

import android.content.DialogInterface
import android.view.View

import androidx.fragment.app.DialogFragment

import unnamed.TitleDrawable

/**
 * Most text, title and button properties come as a nullable CharSequence plus a nullable Int
 * resource id, and each counts separately in equality.
 */
class NewConfirmationDialogModel(
    var layoutResource: Int? = null,
    var title: CharSequence? = null,
    var titleRes: Int? = null,
    var titleDrawable: TitleDrawable? = null,
    var subTitle: CharSequence? = null,
    var subTitleRes: Int? = null,
    var isBackPressEnabled: Boolean = false,
    var primaryButtonText: CharSequence? = null,
    var primaryButtonTextRes: Int? = null,
    var onPrimaryButtonClicked: ((View) -> Unit)? = null,
    var secondaryButtonText: CharSequence? = null,
    var secondaryButtonTextRes: Int? = null,
    var onSecondaryButtonClicked: ((View) -> Unit)? = null,
    var onCloseView: (DialogFragment) -> Unit = {},
    var isSecondaryButtonVisible: Boolean = false,
    var onDismissDialog: ((DialogInterface) -> Unit)? = null,
    var isCancellable: Boolean = false,
    var isFullScreen: Boolean = false,
    var isShowClose: Boolean = false,
    var subTitleHtml: Boolean = false,
    var imageViewUrl: String? = null,
    var marginOnTopBar: Int? = null,
    var dismissAfter: Long? = null,
    var imageDrawableResource: Int? = null,
    var imageColorFilter: Int? = null,
    var isCenterSubTitle: Boolean = false,
    var isCancellableInBackground: Boolean = true,
    var titleAlignment: BottomConfirmationDialog.TextAlignment? = null,
    var subtitleAlignment: BottomConfirmationDialog.TextAlignment? = null,
) {
    // Booleans contribute 1 or 0
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next property's hash, with 0
        // for null. For example, layoutResource = 5 starts at 5, a null title gives 31 * 5 + 0 =
        // 155, and titleRes = 2 gives 31 * 155 + 2 = 157. Int overflow simply wraps around.
        var result = layoutResource ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (titleRes ?: 0)
        result = 31 * result + (titleDrawable?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (subTitleRes ?: 0)
        result = 31 * result + (if (isBackPressEnabled) 1 else 0)
        result = 31 * result + (primaryButtonText?.hashCode() ?: 0)
        result = 31 * result + (primaryButtonTextRes ?: 0)
        // Lambdas keep the default identity-based hash, so two models with separately created but
        // identical callbacks usually hash differently.
        result = 31 * result + (onPrimaryButtonClicked?.hashCode() ?: 0)
        result = 31 * result + (secondaryButtonText?.hashCode() ?: 0)
        result = 31 * result + (secondaryButtonTextRes ?: 0)
        result = 31 * result + (onSecondaryButtonClicked?.hashCode() ?: 0)
        // onCloseView is non-null with an empty lambda as its default, so it needs no null
        // fallback.
        result = 31 * result + onCloseView.hashCode()
        result = 31 * result + (if (isSecondaryButtonVisible) 1 else 0)
        result = 31 * result + (onDismissDialog?.hashCode() ?: 0)
        result = 31 * result + (if (isCancellable) 1 else 0)
        result = 31 * result + (if (isFullScreen) 1 else 0)
        result = 31 * result + (if (isShowClose) 1 else 0)
        result = 31 * result + (if (subTitleHtml) 1 else 0)
        result = 31 * result + (imageViewUrl?.hashCode() ?: 0)
        result = 31 * result + (marginOnTopBar ?: 0)
        // For a Long, hashCode folds the high 32 bits into the low 32 bits with xor, so
        // dismissAfter = 7 contributes 7.
        result = 31 * result + (dismissAfter?.hashCode() ?: 0)
        result = 31 * result + (imageDrawableResource ?: 0)
        result = 31 * result + (imageColorFilter ?: 0)
        result = 31 * result + (if (isCenterSubTitle) 1 else 0)
        result = 31 * result + (if (isCancellableInBackground) 1 else 0)
        result = 31 * result + (titleAlignment?.hashCode() ?: 0)
        result = 31 * result + (subtitleAlignment?.hashCode() ?: 0)
        return result
    }

    // Compares the properties in the same order hashCode combines them and returns false at the
    // first one that differs.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: an instance always equals itself without any property being checked.
        if (this === other) return true
        // The class is final, so this check accepts only another NewConfirmationDialogModel and
        // also rejects null.
        if (other !is NewConfirmationDialogModel) return false

        if (this.layoutResource != other.layoutResource) return false
        // CharSequence equality follows the runtime types, so a String title never equals a
        // non-String CharSequence holding the same characters.
        if (this.title != other.title) return false
        if (this.titleRes != other.titleRes) return false
        if (this.titleDrawable != other.titleDrawable) return false
        if (this.subTitle != other.subTitle) return false
        if (this.subTitleRes != other.subTitleRes) return false
        if (this.isBackPressEnabled != other.isBackPressEnabled) return false
        if (this.primaryButtonText != other.primaryButtonText) return false
        if (this.primaryButtonTextRes != other.primaryButtonTextRes) return false
        // Function values compare by reference, so two models are equal only if they share the
        // same callback instances.
        if (this.onPrimaryButtonClicked != other.onPrimaryButtonClicked) return false
        if (this.secondaryButtonText != other.secondaryButtonText) return false
        if (this.secondaryButtonTextRes != other.secondaryButtonTextRes) return false
        if (this.onSecondaryButtonClicked != other.onSecondaryButtonClicked) return false
        if (this.onCloseView != other.onCloseView) return false
        if (this.isSecondaryButtonVisible != other.isSecondaryButtonVisible) return false
        if (this.onDismissDialog != other.onDismissDialog) return false
        if (this.isCancellable != other.isCancellable) return false
        if (this.isFullScreen != other.isFullScreen) return false
        if (this.isShowClose != other.isShowClose) return false
        if (this.subTitleHtml != other.subTitleHtml) return false
        if (this.imageViewUrl != other.imageViewUrl) return false
        if (this.marginOnTopBar != other.marginOnTopBar) return false
        if (this.dismissAfter != other.dismissAfter) return false
        if (this.imageDrawableResource != other.imageDrawableResource) return false
        if (this.imageColorFilter != other.imageColorFilter) return false
        if (this.isCenterSubTitle != other.isCenterSubTitle) return false
        if (this.isCancellableInBackground != other.isCancellableInBackground) return false
        if (this.titleAlignment != other.titleAlignment) return false
        if (this.subtitleAlignment != other.subtitleAlignment) return false

        // This point is reached only when every property matched.
        return true
    }

    // Lists each property in declaration order, and callbacks print in their default object form.
    override fun toString(): String =
        "NewConfirmationDialogModel(layoutResource=$layoutResource, title=$title, titleRes=$titleRes" +
            ", titleDrawable=$titleDrawable, subTitle=$subTitle, subTitleRes=$subTitleRes" +
            ", isBackPressEnabled=$isBackPressEnabled, primaryButtonText=$primaryButtonText" +
            ", primaryButtonTextRes=$primaryButtonTextRes, onPrimaryButtonClicked=$onPrimaryButtonClicked" +
            ", secondaryButtonText=$secondaryButtonText, secondaryButtonTextRes=$secondaryButtonTextRes" +
            ", onSecondaryButtonClicked=$onSecondaryButtonClicked, onCloseView=$onCloseView" +
            ", isSecondaryButtonVisible=$isSecondaryButtonVisible, onDismissDialog=$onDismissDialog" +
            ", isCancellable=$isCancellable, isFullScreen=$isFullScreen, isShowClose=$isShowClose" +
            ", subTitleHtml=$subTitleHtml, imageViewUrl=$imageViewUrl, marginOnTopBar=$marginOnTopBar" +
            ", dismissAfter=$dismissAfter, imageDrawableResource=$imageDrawableResource" +
            ", imageColorFilter=$imageColorFilter, isCenterSubTitle=$isCenterSubTitle" +
            ", isCancellableInBackground=$isCancellableInBackground, titleAlignment=$titleAlignment" +
            ", subtitleAlignment=$subtitleAlignment)"
}
