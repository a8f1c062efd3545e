/*
 * Chainable setters for TextModelWidget: each one changes the widget in place and returns the same
 * instance, so calls can be strung together. The color and font size helpers assign app resource
 * ids. The spacing helpers write into the widget's margin, padding and drawable objects.
 */
package unnamed

import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.shopper.R

fun TextModelWidget.backgroundColor(drawable: Int): TextModelWidget {
    backgroundColor = drawable
    return this
}

fun TextModelWidget.blackText(): TextModelWidget {
    textColor = R.color.font_black
    return this
}

fun TextModelWidget.compoundDrawablePadding(dimenRes: Int): TextModelWidget{
    drawable.compoundDrawablePaddingRes = dimenRes
    return this
}

fun TextModelWidget.drawableRight(drawableRes: Int): TextModelWidget {
    this.drawable.drawableRight = drawableRes
    return this
}

fun TextModelWidget.greenText(): TextModelWidget {
    textColor = R.color.green
    return this
}

fun TextModelWidget.marginTop(dimen: Int): TextModelWidget {
    margin.setSpacingTop(dimen)
    return this
}

fun TextModelWidget.bodyFontSize(): TextModelWidget {
    fontSize = R.dimen.font_body
    return this
}

fun TextModelWidget.paddingTop(dimen: Int): TextModelWidget {
    padding.setSpacingTop(dimen)
    return this
}

/**
 * Left and right margins get the same value; the top and bottom margins stay as they were.
 */
fun TextModelWidget.horizontalMargin(dimen: Int): TextModelWidget {
    margin.setSpacingLeft(dimen)
    margin.setSpacingRight(dimen)
    return this
}

fun TextModelWidget.verticalPadding(dimen: Int): TextModelWidget{
    padding.setSpacingTop(dimen)
    padding.setSpacingBottom(dimen)
    return this
}
