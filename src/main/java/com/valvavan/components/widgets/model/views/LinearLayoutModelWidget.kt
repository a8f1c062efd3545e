package com.valvavan.components.widgets.model.views

import android.view.ViewGroup
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import unnamed.DefaultDimens

/**
 * A container of child widgets, each a (model, view type) pair; a null child is skipped when the
 * views are added. orientation is a WidgetOrientation key. A background resource wins over
 * backgroundColor when both are set.
 */
class LinearLayoutModelWidget(
    val orientation: String,
    val widgets: List<Pair<Any, Int>?>,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    val backgroundColor: Int? = null,
    val background: Int? = null,
    val elevation: Int? = null,
    val visibility: Boolean = true,
    val weightSum: Int? = null,
    val gravity: WidgetGravity? = null,
    extras: Map<String, Any>? = null,
    padding: SpacingSimpleTextView = SpacingSimpleTextView(DefaultDimens.f),
    margin: SpacingSimpleTextView = SpacingSimpleTextView(DefaultDimens.f),
    action: WidgetAction? = null
) : BaseModelWidget(padding, margin, width, height, extras, action) {
    // Widget type id (LinearLayoutViewWidget in WidgetFactory)
    override val id: Int = 1009004
}
