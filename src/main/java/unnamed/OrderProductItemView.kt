/*
 * Shows one OrderProduct as a text row of a generic list. bind() stores the product and lets
 * StoreOrderBindings.setProductInfo write the text, and getData() returns the stored product.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.shopper.R

/**
 * One product row of a store order's detail: the product with its quantity and options (StoreOrderBindings).
 */
class OrderProductItemView(context: Context) : AppCompatTextView(context), GenericItemView<OrderProduct> {

    /**
     * Set only by bind(); calling getData() before any bind() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var product: OrderProduct

    init {
        // Full width and content height, with equal spacing_medium padding on all four sides.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        setPadding(padding, padding, padding, padding)
    }

    override fun bind(item: OrderProduct) {
        product = item
        StoreOrderBindings.setProductInfo(this, item)
    }

    override fun getData(): OrderProduct = product

    override fun getView(): View = this
}
