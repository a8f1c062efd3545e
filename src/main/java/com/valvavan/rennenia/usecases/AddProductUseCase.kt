/*
 * Adds a product to an order. addProduct maps the use-case model to an AddOrderProductBody, calls
 * ProductManager.addProductToOrder with the product model's orderId, and passes the returned order
 * to onSuccess; an error goes to showServiceError. The subscription is added to the view model's
 * subscriptions.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.network.models.orders.AddOrderProductBody
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.AddProductUseCaseModel
import unnamed.BaseAddProductUseCase
import unnamed.applySchedulers

class AddProductUseCase(
    private val productManager: ProductManager
) : BaseAddProductUseCase() {

    /**
     * Inside with(productModel), unqualified names resolve to productModel first. That is why
     * this@toAddOrderProductBody is needed to read the use-case model's overrides, which win when
     * non-null. Example: quantity 3 sends "3", and a null quantity with totalQuantity 5 sends "5".
     */
    private fun AddProductUseCaseModel.toAddOrderProductBody(): AddOrderProductBody =
        with(productModel) {
            AddOrderProductBody(
                storeId = storeId,
                realPrice = this@toAddOrderProductBody.totalPrice ?: this.totalPrice,
                isWhim = false,
                quantity = this@toAddOrderProductBody.quantity?.toString()
                    ?: this.totalQuantity.toString(),
                productId = productId,
                saleType = saleType,
                unitType = this@toAddOrderProductBody.unitType ?: this.unitType,
                productEan = eanCode.toLongOrNull(),
                eanScanned = this@toAddOrderProductBody.eanScanned?.toLongOrNull(),
                weightUnits = this@toAddOrderProductBody.weightUnits,
                stepQuantity = this@toAddOrderProductBody.stepQuantity,
                currentPrice = this.unitPrice
            )
        }

    override fun addProduct(
        viewModel: AndroidViewModel,
        useCaseModel: AddProductUseCaseModel,
        onSuccess: (Order) -> Unit
    ) {
        viewModel.subscriptions.add(
            productManager
                    .addProductToOrder(
                        orderId = useCaseModel.productModel.orderId,
                        addOrderProductBody = useCaseModel.toAddOrderProductBody()
                    ).applySchedulers()

                .subscribe({
                    onSuccess.invoke(it.order)
                }, {
                        viewModel.showServiceError(it)
                    })
        )
    }

}
