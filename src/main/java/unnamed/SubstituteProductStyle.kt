package unnamed

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R

/**
 * Styling of a substitution row: the originally ordered product is shown as the one being
 * replaced, a substitute as a product that can be chosen.
 */
object SubstituteProductStyle {

    /**
     * The original product's image is dimmed; a substitute's is shown in full.
     */
    fun ImageView.applyImageStyle(isOriginalProduct: Boolean) {
        alpha = if (isOriginalProduct) 0.5f else 1f
    }

    /**
     * The name, with the unit price on a second line when prices are shown. The original's name is
     * struck through.
     */
    fun TextView.applyProductName(item: ProductModel, isOriginalProduct: Boolean, showPrice: Boolean) {
        text = if (showPrice) {
            context.getString(R.string.format_phrase_two_lines, item.name, formatPrice(item.unitPriceValue))
        } else {
            item.name
        }
        paintFlags = if (isOriginalProduct) {
            paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    /**
     * Only the original product carries the "initially ordered" label.
     */
    fun TextView.applyStateStyle(isOriginalProduct: Boolean) {
        if (isOriginalProduct) setText(R.string.substitution_product_initially_ordered)
        visibility = if (isOriginalProduct) View.VISIBLE else View.GONE
    }
}
