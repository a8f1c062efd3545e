/*
 * Fluent setters on TextModelWidget: each one writes one styling field and returns the same
 * object, so calls can be chained.
 */
package com.valvavan.components.widgets

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import unnamed.DefaultDimens

fun TextModelWidget.small(): TextModelWidget {
    this.fontSize = DefaultDimens.SMALL
    return this
}

fun TextModelWidget.micro(): TextModelWidget {
    this.fontSize = DefaultDimens.MICRO
    return this
}

fun TextModelWidget.padding(@DimenRes dimen: Int): TextModelWidget {
    // This replaces the whole padding object, so call it before paddingBottom or that bottom value
    // is lost.
    this.padding = SpacingSimpleTextView(dimen)
    return this
}

fun TextModelWidget.paddingBottom(@DimenRes dimen: Int): TextModelWidget {
    // This edits the existing padding in place, keeping the other sides.
    this.padding.spacingBottom = dimen
    return this
}

fun TextModelWidget.marginLeft(@DimenRes dimen: Int): TextModelWidget {
    // The margin setters mutate the shared margin object, so each changes one side only.
    this.margin.spacingLeft = dimen
    return this
}

fun TextModelWidget.marginRight(@DimenRes dimen: Int): TextModelWidget {
    this.margin.spacingRight = dimen
    return this
}

fun TextModelWidget.marginTop(@DimenRes dimen: Int): TextModelWidget {
    this.margin.spacingTop = dimen
    return this
}

fun TextModelWidget.marginBottom(@DimenRes dimen: Int): TextModelWidget {
    this.margin.spacingBottom = dimen
    return this
}

/**
 * The value is stored as a colour resource in backgroundColor, whatever the parameter's name says.
 */
fun TextModelWidget.background(@ColorRes drawable: Int): TextModelWidget {
    this.backgroundColor = drawable
    return this
}
