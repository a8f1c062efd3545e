/*
 * Describes compound drawables and their layout for a text view.
 */
package unnamed

/**
 * Every field defaults to null except rotationDegree, which defaults to zero; only drawableTop and
 * compoundDrawablePaddingRes can be reassigned.
 */
data class DrawableSimpleTextView(
    val drawableLeft: Int? = null,
    val drawableRight: Int? = null,
    val drawableBottom: Int? = null,
    var drawableTop: Int? = null,
    var compoundDrawablePaddingRes: Int? = null,
    val tintColorRes: Int? = null,
    val widthRes: Int? = null,
    val heightRes: Int? = null,
    val squareSizeRes: Int? = null,
    val rotationDegree: Int = 0
)
