package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * One change of an order under the customer's review: the order's product line, the product the
 * customer gets, and the original shown as a guide beside its replacement.
 */
class ItemReviewChange(val orderProduct: ProductModel) {

    /** The replacement when there is one, otherwise the order's own product. */
    fun applySubstitute(): ProductModel = orderProduct.replacedProduct ?: orderProduct

    /** The order's original product when it was replaced; null when nothing replaced it. */
    fun displayProduct(): ProductModel? = orderProduct.takeIf { it.replacedProduct != null }
}
