/*
 * Abstract base for widget models, holding mutable layout settings (padding, margin, width,
 * height), optional extras, an action, a suspend callback given a Context and the widget's
 * ValueLiveData, and a tag.
 */
package com.valvavan.components.widgets.model.views

import android.content.Context
import android.view.ViewGroup
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import unnamed.DefaultDimens
import unnamed.ValueLiveData

abstract class BaseModelWidget(
    var padding: SpacingSimpleTextView = SpacingSimpleTextView(DefaultDimens.f),
    var margin: SpacingSimpleTextView = SpacingSimpleTextView(DefaultDimens.f),
    var width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    var height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    var extras: Map<String, Any>? = null,
    var action: WidgetAction? = null,
    var functionScopeContext: (suspend (Context, ValueLiveData<BaseModelWidget>) -> Unit)? = null,
    var tag: Any? = null
) {
    /**
     * Abstract with no default, so every concrete subclass must supply its own value.
     */
    abstract val id: Int
}
