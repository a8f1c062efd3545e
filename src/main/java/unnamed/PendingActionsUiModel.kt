/*
 * Builds the UI state for pending order actions from an OrderSummary, wrapping each invalid and
 * each incomplete product as a GenericItemAbstract list item.
 */
package unnamed

import com.valvavan.components.list.items.GenericItemAbstract

data class PendingActionsUiModel(
    val invalidProducts: List<GenericItemAbstract<PendingProduct>>,
    val incompleteProducts: List<GenericItemAbstract<PendingProduct>>,
    val allActionsCompleted: Boolean
){
    companion object Factory {
        fun create(model: OrderSummary) =
            PendingActionsUiModel(
                invalidProducts =
                    model.invalidProducts.map { productAbstract ->
                        GenericItemAbstract(productAbstract)
                    },
                incompleteProducts =
                    model.incompleteProducts.map { incompleteProductAbstract ->
                        GenericItemAbstract(incompleteProductAbstract)
                    },
                allActionsCompleted = if (model.actions.isNotEmpty()) {
                    // Reached only when there is at least one action; the else branch keeps an
                    // empty list from counting as completed, which all() alone would report as
                    // true.
                    model.actions.all { it.isDone}
                } else false
            )


    }
}
