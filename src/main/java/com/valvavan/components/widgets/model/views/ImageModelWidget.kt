/*
 * Models an image widget as plain data: a background from a URL, resource or color string, an
 * image from a Bitmap, URL or resource with optional tint and rounding, plus layout fields
 * forwarded to BaseModelWidget.
 */
package com.valvavan.components.widgets.model.views

import android.graphics.Bitmap
import android.view.ViewGroup
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import unnamed.DefaultDimens

/**
 * Height defaults to WRAP_CONTENT here, unlike MATCH_PARENT in the base. functionScopeContext and
 * tag are not forwarded, so they start null and can only be set later through the base's var
 * properties.
 */
class ImageModelWidget(
    val backgroundUrl: String? = null,
    val backgroundRes: Int? = null,
    val backgroundColor: String? = null,
    var image: Bitmap? = null,
    val imageUrl: String = "",
    var imageRes: Int? = null,
    var imageTint: Int? = null,
    val roundImage: Boolean = false,
    padding: SpacingSimpleTextView = SpacingSimpleTextView(DefaultDimens.f),
    margin: SpacingSimpleTextView = SpacingSimpleTextView(DefaultDimens.f),
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    extras: Map<String, Any>? = null,
    action: WidgetAction? = null
) : BaseModelWidget(
    padding = padding,
    margin = margin,
    width = width,
    height = height,
    extras = extras,
    action = action
) {
    // Widget type identifier
    override val id: Int
        get() = 1009003
}
