/*
 * Works out, for one picking item, which product to show and whether the user-preference tag
 * appears. It takes an order product, two flags and a click action, and it is not Parcelable.
 */
package com.valvavan.rennenia.ui.genericModel.picking

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class ItemPickingModelView(
    val orderProduct: ProductModel,
    val showEditPrice: Boolean = false,
    val isUserPreferenceTagBetaOn: Boolean = false,
    val action: () -> Unit = {}
) {
    val substitutedProduct: ProductModel
        get() {
            // When a suggestion exists, builds a new ProductModel from it that keeps the order's
            // id, color and store type. It does this on every access.
            return orderProduct.productSuggestion?.let {
                ProductModel(
                    it,
                    orderProduct.orderProductId,
                    orderProduct.orderColor,
                    orderProduct.orderStoreType
                )
            } ?: orderProduct
        }

    val isUserPreferenceTagVisible: Boolean
        get() {
            return (isUserPreferenceTagBetaOn && substitutedProduct.hasUserChoice() && substitutedProduct.isPickingToDo())
        }

    // Returns the order product itself when it has a suggestion. Otherwise it returns the removed
    // product if there is one, or else the replaced product, which may be null.
    fun getPreferredProduct(): ProductModel? {
        return if (orderProduct.hasProductSuggestion()) {
            orderProduct
        } else {
            if (orderProduct.hasRemovedProduct()) {
                orderProduct.removedProduct
            } else {
                orderProduct.replacedProduct
            }
        }
    }
}
