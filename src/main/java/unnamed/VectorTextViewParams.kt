/*
 * Options for placing drawables around a text view, with every field defaulting to null, false or
 * empty so callers set only what they need.
 */
package unnamed

import android.graphics.drawable.Drawable

/**
 * Each side can take a resource id or a Drawable, and size and padding can be given as raw values
 * or resource ids. Three fields are val and cannot change after construction:
 * compoundDrawablePadding, iconWidth and iconHeight.
 */
data class VectorTextViewParams(
    var drawableStartRes :Int? = null,
    var drawableEndRes :Int? = null,
    var drawableBottomRes :Int? = null,
    var drawableTopRes :Int? = null,
    var drawableStart :Drawable? = null,
    var drawableEnd :Drawable? = null,
    var drawableBottom :Drawable? = null,
    var drawableTop :Drawable? = null,
    var isRtlLayout : Boolean = false,
    var contentDescription : CharSequence = "",
    val compoundDrawablePadding: Int? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
    var compoundDrawablePaddingRes: Int? = null,
    var tintColor: Int? = null,
    var widthRes : Int? = null,
    var heightRes : Int? = null,
    var squareSizeRes : Int? = null
)
