/*
 * Holds a piece of text with display settings given as resource ids and a dp padding, and applies
 * them to a TextView through renderer. Equality, hashing and toString depend only on the text.
 */
package unnamed

import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.valvavan.components.dao.TextStyle
import com.valvavan.shopper.R

class TextItem(val text: CharSequence) {

    @DimenRes
    var textSizeRes: Int = R.dimen.font_body

    @ColorRes
    var textColorRes: Int = R.color.black

    @ColorRes
    var backgroundColor: Int = android.R.color.white

    val padding = SpacingSet()

    val margin = SpacingSet(R.dimen.spacing_empty)
    /**
     * Converted to pixels with the display density in renderer and applied to all four sides. For
     * example, 16 dp at density 2.0 gives 32 px.
     */
    var paddingDp: Int = 16

    var gravity: Int = Gravity.START or Gravity.CENTER_VERTICAL


    val style = TextStyle.NORMAL

    val enabled = false
    val maxLines: Int = 0

    private var index = -1

    /** Writes the item into a text view: its text, size, colours, gravity and padding. */
    fun renderer(textView: TextView) = with(textView) {
        text = this@TextItem.text
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSizeRes))
        setTextColor(ContextCompat.getColor(context, textColorRes))
        // The colour resource id is used as a background resource.
        setBackgroundResource(backgroundColor)
        gravity = this@TextItem.gravity
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp.toFloat(), resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
    }


    /**
     * Two items with the same text but different colours or padding are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextItem) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "SimpleVectorCompatTextItem(text=$text)"
    }
}
