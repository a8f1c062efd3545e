package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.ReplaceProductBody
import com.valvavan.base.viewmodels.GeneralViewModel
import unnamed.ProductOriginResolver
import unnamed.ReplaceProductForWhimRequest
import unnamed.ReplaceProductForWhimUseCaseModel

class ReplaceProductForWhimUseCase(private val productManager: ProductManager) : ProductOriginResolver() {
    /**
     * The new product goes as the added product with its EAN, quantity and prices; the weights go
     * as weight units and step quantity. A removed original is sent with the "replace_elimination"
     * action, and the origin comes from where the new product was found ("whim" when there is
     * no catalogue product).
     */
    private fun buildReplaceProductBody(request: ReplaceProductForWhimRequest): ReplaceProductBody {
        return with(request) {
            ReplaceProductBody(
                orderProductIdToReplace = orderProductId,
                reasonId = reasonId,
                eanScanned = eanScanned,
                addedProductId = product?.productId,
                quantity = quantity,
                name = name,
                realPrice = total,
                currentPrice = unitPrice,
                origin = resolveOrigin(false, product == null, product),
                storeId = storeId,
                productEan = product?.eanCode,
                photoUrl = photoUrl,
                saleType = saleType,
                unitType = unitType,
                action = if (originalProduct?.isDeleted == true) "replace_elimination" else null,
                weightUnits = weightPerUnit,
                stepQuantity = stepPrice,
                infoProductOrigin = detailProductOriginal,
            )
        }
    }

    /**
     * Only success reaches onSuccess, with the order from the response. Failures show a service
     * error and never call back.
     */
    fun replaceProductForWhim(viewModel: GeneralViewModel, orderId: String, model: ReplaceProductForWhimUseCaseModel, onSuccess: (Order) -> Unit) {
        viewModel.subscriptions.add(
            viewModel.baseSubscriptionsSingle(
                productManager.replaceProduct(orderId, buildReplaceProductBody(model.request))
            ).subscribe({
                onSuccess(it.order)
            }, {
                viewModel.showServiceError(it)
            })
        )
    }
}
