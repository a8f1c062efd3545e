/*
 * Category header with the small gray bold style. It is start-aligned, not all caps, and has
 * standard horizontal padding and no vertical padding.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import com.valvavan.components.list.items.helpers.DefaultCategory
import com.valvavan.shopper.R

class SmallGrayCategory(context: Context) : DefaultCategory(context, null, R.style.TextSmall_Gray_Bold) {
    init {
        gravity = Gravity.START
        isAllCaps = false
        applyStyle(R.style.TextSmall_Gray_Bold)
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_standard)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
    }
}
