/*
 * Splits an OrderSummary into two item lists for display: products already flagged invalid, and
 * products whose quantity changed.
 */
package unnamed

import com.valvavan.components.list.items.GenericItemAbstract

data class ConfirmedPendingActionsUiModel (
    val invalidProducts: List<GenericItemAbstract<PendingProduct>>,
    val incompleteProducts: List<GenericItemAbstract<PendingProduct>>
) {

    /**
     * False only when both lists are empty.
     */
    fun hasProducts() = invalidProducts.isNotEmpty() || incompleteProducts.isNotEmpty()
    companion object {
        fun create(model: OrderSummary): ConfirmedPendingActionsUiModel {

            val invalidProductsUiModel  = model.invalidProducts.map { GenericItemAbstract(data = it) }
            // A product with initialPosQuantity 3 and updatedQuantity 2 becomes an incomplete
            // item; equal quantities are left out.
            val incompleteProductsUiModel = model.products.filter { it.updatedQuantity != it.initialPosQuantity }.map {
                GenericItemAbstract(data = it)
            }

            return ConfirmedPendingActionsUiModel(invalidProductsUiModel, incompleteProductsUiModel)
        }
    }
}
