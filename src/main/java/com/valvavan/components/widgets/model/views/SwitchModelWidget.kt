/*
 * Describes a switch as data: its text and on/off labels, thumb and track, checked state and
 * change listener. Sizes, padding, margin, extras and action go on to BaseModelWidget, while the
 * rest stay here, many of them mutable after construction.
 */
package com.valvavan.components.widgets.model.views

import android.text.TextUtils
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.actions.WidgetCheckedChangeListener
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import unnamed.DefaultDimens

/**
 * Padding defaults to an argument-free SpacingSimpleTextView but margin to DefaultDimens.SPACING.
 * The width and height resources fall back to -1. Thumb, track, isChecked, enable, text and
 * backgroundColor have no defaults, so every call must pass them, even as null.
 */
class SwitchModelWidget(
    val enable: Boolean,
    val text: CharSequence?,
    var gravity: WidgetGravity? = null,
    val widthRes: Int = -1,
    val heightRes: Int = -1,
    val backgroundColor: Int,
    var maxLines: Int? = null,
    var ellipsize: TextUtils.TruncateAt? = null,
    var textOn: String? = null,
    var textOff: String? = null,
    var showText: Boolean = false,
    var switchPaddingRes: Int? = null,
    var thumb: Int?,
    var track : Int?,
    var isChecked: Boolean,
    var onCheckedChangeListener: WidgetCheckedChangeListener? = null,
    padding: SpacingSimpleTextView = SpacingSimpleTextView(),
    margin: SpacingSimpleTextView = SpacingSimpleTextView(DefaultDimens.SPACING),
    extras: Map<String, Any>? = null,
    action: WidgetAction? = null,

    ) : BaseModelWidget(padding, margin, widthRes, heightRes, extras, action) {
    // Widget type id
    override val id: Int = 1009012
}
