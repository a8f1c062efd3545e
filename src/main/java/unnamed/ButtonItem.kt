package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.valvavan.shopper.R

/**
 * One button row of a list, shown by ButtonItemView: its text, what a tap does, and how it is laid out and styled.
 */
class ButtonItem(@StringRes val textRes: Int, val listener: View.OnClickListener? = null) {
    /** Set on the button with the listener, so the listener can tell buttons apart. */
    var tag: String = ""
    /** The row's own layout params; null keeps the row's. */
    var layoutParams: ViewGroup.LayoutParams? = null
    var padding: SpacingSet = SpacingSet(R.dimen.spacing_medium)
    var margins: SpacingSet = SpacingSet()
    @StyleRes var style: Int = R.style.Button_Green_Normal
    var enabled: Boolean = true
}
