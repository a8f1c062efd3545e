/*
 * Fluent builders for TextModelWidget. Each extension changes the receiver through apply and
 * returns that same instance, so calls chain and a later call overwrites whatever an earlier one
 * set on the same property. Size, color, gravity, flag and background helpers set one field each.
 * Padding and margin helpers either replace the whole SpacingSimpleTextView or change one side of
 * the existing one. The last group wraps one or two widgets into a LinearLayoutModelWidget that
 * matches the parent's width and wraps its height.
 */
package com.valvavan.base.ui.widgets

import android.graphics.Typeface
import android.view.ViewGroup

import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.dao.WidgetOrientation
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.components.widgets.model.views.wrapContent as wrapContentWidget

import unnamed.Colors
import unnamed.Dimens
import unnamed.Drawables

//region Text Styles
fun TextModelWidget.big(): TextModelWidget {
    return (this.apply {
        fontSize = Dimens.fontSizeBig
    })
}

fun TextModelWidget.huge(): TextModelWidget {
    return (this.apply {
        fontSize = Dimens.fontSizeHuge
    })
}

fun TextModelWidget.subTitle(): TextModelWidget {
    return (this.apply {
        fontSize = Dimens.fontSizeSubTitle
    })
}

fun TextModelWidget.normal(): TextModelWidget {
    return (this.apply {
        fontSize = Dimens.fontSizeNormal
    })
}

/**
 * Composes subTitle, bold and white, then sets the green background, centering and a single-value
 * padding. All of these act on the same receiver, so calling small() afterwards replaces the
 * subtitle size but keeps everything else.
 */
fun TextModelWidget.mediumGreenButton(): TextModelWidget {
    return (this.apply {
        subTitle()
        bold()
        white()
        backgroundColor = Drawables.greenButtonBackground
        gravity = WidgetGravity.CENTER
        padding = SpacingSimpleTextView(Dimens.spacingMediumButton)
    })
}

/**
 * Unlike mediumGreenButton, this does not apply bold, and it uses the small font size and the
 * small button spacing.
 */
fun TextModelWidget.smallGreenButton(): TextModelWidget {
    return (this.apply {
        small()
        white()
        backgroundColor = Drawables.greenButtonBackground
        gravity = WidgetGravity.CENTER
        padding = SpacingSimpleTextView(Dimens.spacingSmallButton)
    })
}

fun TextModelWidget.small(): TextModelWidget {
    return (this.apply {
        fontSize = Dimens.fontSizeSmall
    })
}

fun TextModelWidget.extraHuge(): TextModelWidget {
    return (this.apply {
        fontSize = Dimens.fontSizeExtraHuge
    })
}

fun TextModelWidget.mega(): TextModelWidget {
    return (this.apply {
        fontSize = Dimens.fontSizeMega
    })
}

fun TextModelWidget.xMicro(): TextModelWidget {
    return (this.apply {
        fontSize = Dimens.fontSizeXMicro
    })
}

fun TextModelWidget.micro(): TextModelWidget {
    return (this.apply {
        fontSize = Dimens.fontSizeMicro
    })
}

/**
 * Assigns Typeface.BOLD to textStyle, replacing any earlier style value rather than combining with
 * it.
 */
fun TextModelWidget.bold(): TextModelWidget {
    return (this.apply {
        textStyle = Typeface.BOLD
    })
}
//endregion

//region Text Colors
fun TextModelWidget.blueShipCove(): TextModelWidget {
    return (this.apply {
        textColor = Colors.blueShipCove
    })
}

fun TextModelWidget.black(): TextModelWidget {
    return (this.apply {
        textColor = Colors.black
    })
}

fun TextModelWidget.red(): TextModelWidget {
    return (this.apply {
        textColor = Colors.red
    })
}

fun TextModelWidget.gray(): TextModelWidget {
    return (this.apply {
        textColor = Colors.gray
    })
}

fun TextModelWidget.green(): TextModelWidget {
    return (this.apply {
        textColor = Colors.green
    })
}

/**
 * Sets textColor from Colors.medium, not a font size, so big().medium() keeps the big size.
 */
fun TextModelWidget.medium(): TextModelWidget {
    return (this.apply {
        textColor = Colors.medium
    })
}

fun TextModelWidget.violet(): TextModelWidget {
    return (this.apply {
        textColor = Colors.violet
    })
}

fun TextModelWidget.white(): TextModelWidget {
    return (this.apply {
        textColor = Colors.white
    })
}
//endregion

//region Text Gravities
fun TextModelWidget.center(): TextModelWidget {
    return (this.apply {
        gravity = WidgetGravity.CENTER
    })
}
//endregion

//region Text Flags
fun TextModelWidget.fromHtml(): TextModelWidget {
    // Only sets the flag; the text itself is not touched here.
    return (this.apply {
        isHtmlText = true
    })
}
//endregion

//region Text Background Colors
fun TextModelWidget.background(drawable: Int): TextModelWidget {
    // Takes a drawable resource id but writes it to backgroundColor, the same field that
    // backgroundError and the green button helpers set.
    return (this.apply {
        backgroundColor = drawable
    })
}

fun TextModelWidget.backgroundError(): TextModelWidget {
    return (this.apply {
        backgroundColor = Colors.backgroundError
    })
}
//endregion

//region Text Paddings
fun TextModelWidget.emptyPadding(): TextModelWidget {
    // Replaces the padding with a new object, so sides set earlier through paddingLeft and the
    // other side helpers are lost.
    return (this.apply {
        padding = SpacingSimpleTextView(Dimens.spacingNone)
    })
}

/**
 * Order matters. paddingLeft(a).padding(b) leaves all four sides at b, while
 * padding(b).paddingLeft(a) gives left a and the other three sides b.
 */
fun TextModelWidget.padding(dimen: Int): TextModelWidget {
    return (this.apply {
        padding = SpacingSimpleTextView(dimen)
    })
}

fun TextModelWidget.paddingLeft(dimen: Int): TextModelWidget {
    // Changes one side of the current padding object in place and keeps the other three sides.
    return (this.apply {
        padding.spacingLeft = dimen
    })
}

fun TextModelWidget.paddingRight(dimen: Int): TextModelWidget {
    return (this.apply {
        padding.spacingRight = dimen
    })
}

fun TextModelWidget.paddingTop(dimen: Int): TextModelWidget {
    return (this.apply {
        padding.spacingTop = dimen
    })
}

fun TextModelWidget.paddingBottom(dimen: Int): TextModelWidget {
    return (this.apply {
        padding.spacingBottom = dimen
    })
}

fun TextModelWidget.sidePadding(dimen: Int): TextModelWidget {
    // Sets left and right to the same value; top and bottom stay as they were.
    return (this.apply {
        padding.spacingLeft = dimen
        padding.spacingRight = dimen
    })
}

fun TextModelWidget.verticalPadding(dimen: Int): TextModelWidget {
    return (this.apply {
        padding.spacingTop = dimen
        padding.spacingBottom = dimen
    })
}
//endregion

//region Text Margins
fun TextModelWidget.emptyMargin(): TextModelWidget {
    // Replaces the whole margin object, dropping any single sides set before this call.
    return (this.apply {
        margin = SpacingSimpleTextView(Dimens.spacingNone)
    })
}

fun TextModelWidget.margin(dimen: Int): TextModelWidget {
    // Same ordering rule as padding: call this before marginTop and the other side helpers, or it
    // overwrites them.
    return (this.apply {
        margin = SpacingSimpleTextView(dimen)
    })
}

fun TextModelWidget.marginLeft(dimen: Int): TextModelWidget {
    return (this.apply {
        margin.spacingLeft = dimen
    })
}

fun TextModelWidget.marginRight(dimen: Int): TextModelWidget {
    return (this.apply {
        margin.spacingRight = dimen
    })
}

fun TextModelWidget.marginTop(dimen: Int): TextModelWidget {
    return (this.apply {
        margin.spacingTop = dimen
    })
}

fun TextModelWidget.marginBottom(dimen: Int): TextModelWidget {
    return (this.apply {
        margin.spacingBottom = dimen
    })
}

fun TextModelWidget.sideMargin(dimen: Int): TextModelWidget {
    return (this.apply {
        margin.spacingLeft = dimen
        margin.spacingRight = dimen
    })
}

fun TextModelWidget.standardSideMargin(): TextModelWidget {
    // Equivalent to sideMargin(Dimens.spacingStandardSide).
    return (this.apply {
        margin.spacingLeft = Dimens.spacingStandardSide
        margin.spacingRight = Dimens.spacingStandardSide
    })
}

fun TextModelWidget.verticalMargin(dimen: Int): TextModelWidget {
    return (this.apply {
        margin.spacingTop = dimen
        margin.spacingBottom = dimen
    })
}
//endregion

//region TextView sizes
fun TextModelWidget.wrapContent(): TextModelWidget {
    // Only the width changes; the height keeps whatever the model already holds.
    return (this.apply {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
    })
}
//endregion

//region Drawables
fun TextModelWidget.drawableLeft(drawableRes: Int): TextModelWidget {
    // Writes into the existing drawable holder, so left, right and top can each be set by separate
    // calls without clearing one another.
    return (this.apply {
        drawable.drawableLeft = drawableRes
    })
}

fun TextModelWidget.drawableRight(drawableRes: Int): TextModelWidget {
    return (this.apply {
        drawable.drawableRight = drawableRes
    })
}

fun TextModelWidget.drawableTop(drawableRes: Int): TextModelWidget {
    return (this.apply {
        drawable.drawableTop = drawableRes
    })
}

fun TextModelWidget.drawablePadding(dimenRes: Int): TextModelWidget {
    return (this.apply {
        drawable.compoundDrawablePaddingRes = dimenRes
    })
}

fun TextModelWidget.drawableSize(dimenRes: Int): TextModelWidget {
    // Sets squareSizeRes, a single dimension resource; heightRes and widthRes are separate fields
    // set by the next two helpers.
    return (this.apply {
        drawable.squareSizeRes = dimenRes
    })
}

fun TextModelWidget.drawableHeight(dimenRes: Int): TextModelWidget {
    return (this.apply {
        drawable.heightRes = dimenRes
    })
}

fun TextModelWidget.drawableWidth(dimenRes: Int): TextModelWidget {
    return (this.apply {
        drawable.widthRes = dimenRes
    })
}
//endregion

//region Text Transformations
fun TextModelWidget.toCheckBoxPairItem(): Pair<TextModelWidget, Int> {
    // Pairs the receiver itself with the fixed int 1009009 and applies no style.
    return Pair(
        this,
        1009009
    )
}

fun TextModelWidget.intoContainer(): LinearLayoutModelWidget {
    // Makes the receiver the only item of a vertical container; the text widget is passed in as it
    // is.
    return LinearLayoutModelWidget(
        WidgetOrientation.VERTICAL.key,
        listOf(this.toPairItem()),
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}

fun TextModelWidget.verticalConcat(widget: TextModelWidget): LinearLayoutModelWidget {
    // The receiver comes first in the list and the argument second; neither child's width is
    // changed.
    return LinearLayoutModelWidget(
        WidgetOrientation.VERTICAL.key,
        listOf(this.toPairItem(), widget.toPairItem()),
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}

fun TextModelWidget.horizontalConcat(widget: TextModelWidget): LinearLayoutModelWidget {
    // this.wrapContentWidget() calls the imported wrapContent under its alias, not the
    // TextModelWidget.wrapContent defined above. Unlike the vertical versions, both children go
    // through it before toPairItem, with the receiver first.
    return LinearLayoutModelWidget(
        WidgetOrientation.HORIZONTAL.key,
        listOf(this.wrapContentWidget().toPairItem(), widget.wrapContentWidget().toPairItem()),
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}

fun TextModelWidget.verticalConcat(widget: ImageModelWidget): LinearLayoutModelWidget {
    // Same container as the text-and-text verticalConcat, with an ImageModelWidget second; the
    // argument type chooses this overload.
    return LinearLayoutModelWidget(
        WidgetOrientation.VERTICAL.key,
        listOf(this.toPairItem(), widget.toPairItem()),
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}

fun TextModelWidget.horizontalConcat(widget: ImageModelWidget): LinearLayoutModelWidget {
    // Matches the text-and-text horizontalConcat: both items pass through the aliased wrapContent,
    // and the image comes after the text.
    return LinearLayoutModelWidget(
        WidgetOrientation.HORIZONTAL.key,
        listOf(this.wrapContentWidget().toPairItem(), widget.wrapContentWidget().toPairItem()),
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
//endregion
