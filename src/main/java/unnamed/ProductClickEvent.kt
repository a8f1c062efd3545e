package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * A tap on a product of the order list: its price, its info, or the product itself.
 */
sealed class ProductClickEvent(val product: ProductModel) {
    class EditPrice(product: ProductModel) : ProductClickEvent(product)
    class ShowInfo(product: ProductModel) : ProductClickEvent(product)
    class Select(product: ProductModel) : ProductClickEvent(product)
}
