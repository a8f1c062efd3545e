/*
 * A closed set of product actions (delete, open the price-edit dialog, open detail), each carrying
 * its target ProductModel.
 */
package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

sealed class ProductAction {
    abstract val product: ProductModel

    data class DeleteProduct(override val product: ProductModel) : ProductAction()
    data class OpenEditProductPriceDialog(override val product: ProductModel) : ProductAction()
    data class OpenProductDetail(override val product: ProductModel) : ProductAction()
}
