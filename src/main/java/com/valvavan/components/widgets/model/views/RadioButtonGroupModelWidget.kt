/*
 * Describes a radio button group as data: a list of pairs, a visibility flag and padding and
 * margin that both default to DefaultDimens.SPACING, handed on to BaseModelWidget.
 */
package com.valvavan.components.widgets.model.views

import com.valvavan.components.widgets.model.SpacingSimpleTextView
import unnamed.DefaultDimens

class RadioButtonGroupModelWidget(
    padding: SpacingSimpleTextView = SpacingSimpleTextView(DefaultDimens.SPACING),
    margin: SpacingSimpleTextView = SpacingSimpleTextView(DefaultDimens.SPACING),
    val widgets: List<Pair<Any, Int>>,
    val visibility: Boolean = true
) : BaseModelWidget(padding = padding, margin = margin) {
    // Widget type id
    override val id: Int = 1009011
    /**
     * Enable and background color are not constructor arguments, so callers set them after
     * construction.
     */
    var enable: Boolean = true
    /**
     * Holds a color resource id, the platform white by default, not a resolved color value.
     */
    var backgroundColor: Int = android.R.color.white

}
