package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * The state mark of a product row: the product's state icon, selected while the product is
 * checked. It takes taps only while editable.
 */
class ProductSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun setProduct(product: ProductModel) {
        setImageResource(product.stateResource.get() ?: 0)
        isSelected = product.checked.get() == true
    }

    fun setEditable(editable: Boolean) {
        isClickable = editable
        isEnabled = editable
    }
}
