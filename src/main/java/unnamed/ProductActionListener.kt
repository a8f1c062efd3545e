/*
 * Receives product detail and edit requests plus CheckProductUseCaseModel events from its caller.
 */
package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

interface ProductActionListener {
    fun onProductDetailRequested(product: ProductModel)
    fun onProductEditRequested(product: ProductModel)
    fun handleEvent(event: CheckProductUseCaseModel)
}
