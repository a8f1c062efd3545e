/*
 * Styles a DefaultCategory header as bold black text that is start-aligned and not all caps.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity

import com.valvavan.components.list.items.helpers.DefaultCategory
import com.valvavan.shopper.R

class BlackBoldCategory(context: Context) : DefaultCategory(context, null, R.style.TextNormal_Black_Bold) {
    init {
        setTypeface(typeface, Typeface.BOLD)
        gravity = Gravity.START
        isAllCaps = false
        // The bottom padding uses the same medium spacing as the other three sides.
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        setPadding(spacing, spacing, spacing, resources.getDimensionPixelSize(R.dimen.spacing_medium))
    }
}
