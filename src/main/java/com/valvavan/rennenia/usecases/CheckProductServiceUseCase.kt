/*
 * Submits a product check for an order line. performProductCheck turns the
 * CheckProductUseCaseModel into a CheckProductBody, sends it with ProductManager.checkProduct, and
 * closes the view when the updated order arrives. onComplete runs first on both success and error.
 * The optional onSuccess runs only on success.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.network.models.orders.CheckProductBody
import com.valvavan.rennenia.network.models.orders.CurrentProductData
import com.valvavan.rennenia.network.models.orders.NewProductData
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.viewModels.BaseCheckProductUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.CheckProductUseCaseModel
import unnamed.applySchedulers

class CheckProductServiceUseCase(
    private val productManager: ProductManager,
) : BaseCheckProductUseCase() {

    /**
     * The body sends the product twice. newProductData carries the edited quantity, comment and
     * weight fields from the use-case model. originProductData carries the current catalogue
     * values, such as totalQuantity and name. Both take price from totalPrice and
     * parse the EAN with toLongOrNull.
     */
    private fun CheckProductUseCaseModel.toCheckProductBody(): CheckProductBody =
        with(productModel) {
            // The ids come from productModel, so the check targets the order line that
            // productModel describes. childLabel is copied unchanged.
            CheckProductBody(
                productId = productId,
                storeId = storeId,
                orderId = orderId,
                orderProductId = orderProductId,
                newProductData = NewProductData(
                    price = this.totalPrice,
                    quantity = this@toCheckProductBody.quantity.toString(),
                    unitType = this.unitType,
                    ean = this.eanCode.toLongOrNull(),
                    comment = this@toCheckProductBody.comment,
                    weightEquivalence = this@toCheckProductBody.weightEquivalence,
                    fractionalQuantityPerBox = this@toCheckProductBody.fractionalQuantityPerBox,
                    priceTmp = this@toCheckProductBody.priceTmp
                ),
                currentProductData = CurrentProductData(
                    price = this.totalPrice,
                    quantity = this.totalQuantity.toString(),
                    saleType = this.saleType,
                    unitType = this.unitType,
                    ean = this.eanCode.toLongOrNull(),
                    name = this.name
                ),
                childLabel = this.childLabel
            )
        }

    override fun performProductCheck(
        viewModel: AndroidViewModel,
        checkProductUseCaseModel: CheckProductUseCaseModel,
        isProductEditionFlow: Boolean,
        onComplete: () -> Unit,
        onSuccess: ((Order) -> Unit)?
    ) {
        viewModel.subscriptions.add(
            productManager.checkProduct(checkProductUseCaseModel.toCheckProductBody()).applySchedulers()
                .subscribe({ order ->
                    onComplete()
                    // The safe call means a null onSuccess is skipped, and the flow still closes
                    // the view.
                    onSuccess?.invoke(order)
                    // closeView comes after onSuccess, so the callback sees the order before the
                    // view closes. On error the view stays open.
                    viewModel.closeView()

                }, {
                        // onComplete is called on failure too, before the error is shown.
                        onComplete()
                        viewModel.showServiceError(it)
                    })
        )
    }
}
