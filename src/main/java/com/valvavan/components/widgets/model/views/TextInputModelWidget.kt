package com.valvavan.components.widgets.model.views

import android.view.ViewGroup
import androidx.annotation.ColorRes
import com.valvavan.components.widgets.model.SpacingBoxCornerRadius
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import unnamed.DefaultDimens

/**
 * A text field of a server-built screen: its field id (id, the component's), current value, hint
 * and label, and the colours and corners of its box. The widget's own id is its view type.
 */
class TextInputModelWidget(
    id: String,
    val value: String? = null,
    val hint: String? = null,
    val label: String? = null,
    @ColorRes val backgroundColor: Int? = null,
    @ColorRes val labelColor: Int? = null,
    val boxCornerRadius: SpacingBoxCornerRadius = SpacingBoxCornerRadius(DefaultDimens.cornerRadius),
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    margin: SpacingSimpleTextView = SpacingSimpleTextView(DefaultDimens.f),
    padding: SpacingSimpleTextView = SpacingSimpleTextView(DefaultDimens.f)
) : BaseModelWidget(padding = padding, margin = margin, width = width, height = height) {

    /** The field's id, the one the component names. */
    val fieldId: String = id

    override val id: Int = 1009006
}
