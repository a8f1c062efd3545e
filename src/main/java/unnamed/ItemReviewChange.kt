package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class ItemReviewChangeProductModelView(val orderProduct: ProductModel) {
    /**
     * Keeps only the id, colour and store type from the original; without a suggestion it returns
     * the original unchanged.
     */
    fun applySubstitute(): ProductModel {
        val productSuggestion = orderProduct.productSuggestion
        return if (productSuggestion != null) {
            ProductModel(
                productModelView = productSuggestion,
                orderProductId = orderProduct.orderProductId,
                orderColor = orderProduct.orderColor,
                orderStoreType = orderProduct.orderStoreType
            )
        } else orderProduct
    }

    fun resolveDisplayProduct(): ProductModel? {
        // The order sets precedence: a suggestion wins over removal, and removal wins over
        // replacement.
        return when {
            orderProduct.hasProductSuggestion() ->
                orderProduct

            orderProduct.hasRemovedProduct() ->
                orderProduct.removedProduct

            orderProduct.replacedProduct != null ->
                orderProduct.replacedProduct

            else -> null
        }
    }

}
