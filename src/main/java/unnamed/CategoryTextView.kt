/*
 * Category header view. On construction it makes the inherited typeface bold, sets caption-sized
 * text, aligns it to the start, turns off all-caps and applies the same medium padding on every
 * side.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import com.valvavan.components.list.items.helpers.DefaultCategory
import com.valvavan.shopper.R

/**
 * Category header text with bold, start-aligned styling.
 */
class CategoryTextView(context: Context) : DefaultCategory(
    context, null, R.style.TextBig_Black_Bold) {

    init {
        setTypeface(typeface, Typeface.BOLD)
        // The unit is PX because getDimension already returns pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.font_caption2))
        gravity = Gravity.START
        isAllCaps = false
        val padding = resources.getDimension(R.dimen.spacing_medium).toInt()
        setPadding(padding, padding, padding, padding)
    }
}
