package com.valvavan.components.widgets.model.views

import android.view.ViewGroup

/**
 * Sizes the widget's width to its content (height is kept), for widgets laid side by side. Edits
 * the widget in place and returns it.
 */
fun <T : BaseModelWidget> T.wrapContent(): T = apply {
    width = ViewGroup.LayoutParams.WRAP_CONTENT
}
