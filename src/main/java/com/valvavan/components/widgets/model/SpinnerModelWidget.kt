/*
 * Describes a spinner widget: its name, optional text, hint, colours, selected element, element
 * list, icon and layout resource. Size and spacing are not stored here but passed on to
 * BaseModelWidget.
 */
package com.valvavan.components.widgets.model

import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

import com.valvavan.components.widgets.model.views.BaseModelWidget

import unnamed.DefaultDimens

/**
 * `elements` has no default, so every caller must pass it, even when the value is null. Width and
 * height default to WRAP_CONTENT, padding to an empty SpacingSimpleTextView and margin to
 * DefaultDimens.spacing.
 */
class SpinnerModelWidget(
    val name: String,
    val text: String? = null,
    val hint: String? = null,
    @ColorRes val colorHint: Int? = null,
    @ColorRes val backgroundColor: Int? = null,
    val selectElement: String? = null,
    val elements: List<ElementSpinner>?,
    @DrawableRes val drawableIcon: Int? = null,
    val showTextHolder: Boolean = true,
    @ColorRes val textColor: Int? = null,
    @LayoutRes val layoutRes: Int? = null,
    widthRes: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    heightRes: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    padding: SpacingSimpleTextView = SpacingSimpleTextView(),
    margin:SpacingSimpleTextView = SpacingSimpleTextView(DefaultDimens.spacing)
 ) :
    BaseModelWidget(padding, margin, widthRes, heightRes) {
    override val id: Int get() = 1009008
 }
