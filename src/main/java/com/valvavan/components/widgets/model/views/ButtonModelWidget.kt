package com.valvavan.components.widgets.model.views

import android.text.TextUtils
import android.view.ViewGroup
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import unnamed.DefaultDimens

/**
 * backgroundColor is a resource id set as the button's background. Gravity, maxLines and
 * ellipsize are applied only when set.
 */
class ButtonModelWidget(
    val enable: Boolean,
    val text: CharSequence?,
    var gravity: WidgetGravity? = null,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    val backgroundColor: Int,
    var maxLines: Int? = null,
    var ellipsize: TextUtils.TruncateAt? = null,
    padding: SpacingSimpleTextView = SpacingSimpleTextView(DefaultDimens.f),
    margin: SpacingSimpleTextView = SpacingSimpleTextView(DefaultDimens.f),
    extras: Map<String, Any>? = null,
    action: WidgetAction? = null
) : BaseModelWidget(padding, margin, width, height, extras, action) {
    // Widget type id
    override val id: Int = 1009005
}
