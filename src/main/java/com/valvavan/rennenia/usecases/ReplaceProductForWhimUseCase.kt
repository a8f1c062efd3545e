package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.network.models.orders.AdditionalParams
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.ReplaceProductBody
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.BaseReplaceProduct
import unnamed.Callback2
import unnamed.ProductOriginResolver
import unnamed.ReplaceProductUseCaseModel
import unnamed.orFalse
import unnamed.toDoubleOrZero
import unnamed.toIntOrZero

class ReplaceProductForWhimUseCase(private val productManager: ProductManager) : ProductOriginResolver() {
    /**
     * replaceProductForWhim decides where the model's own data goes. For a whim, originalProductId
     * and the model's eanCode are sent positionally, and comments and weightLabel go inside
     * AdditionalParams. Otherwise they go top-level, with the model's eanCode as
     * originProductEanCode.
     */
    private fun buildReplaceProductBody(replaceProductModel: ReplaceProductUseCaseModel, replaceProductForWhim: Boolean, isFromLiveChanges: Boolean): ReplaceProductBody {
        return with(replaceProductModel) {
            // The named eanCode always carries the replacement product's EAN, never the model's.
            ReplaceProductBody(
                this.productId,
                this.quantity,
                unitType,
                product?.productId,
                storeId.toString(),
                if (replaceProductForWhim) this.originalProductId else null,
                newPrice.toDoubleOrZero(),
                product?.unitPriceValue,
                if (replaceProductForWhim) eanCode else null,
                quantityLimit = quantityLimit,
                eanCode = product?.eanCode,
                comments = if (!replaceProductForWhim) comments else null,
                weightLabel = if (!replaceProductForWhim) weightLabel else null,
                originProductEanCode = if (!replaceProductForWhim) this.eanCode else null,
                warning = if (removedProduct?.isDeleted.orFalse()) "replace_elimination" else null,
                additionalParams = if (replaceProductForWhim) AdditionalParams(
                    this.comments,
                    this.weightLabel,
                    storeId?.toInt().toIntOrZero()
                ) else null,
                pricePerKilogram = pricePerKilogram,
                stepQuantity = stepQuantity,
                weightUnits = weightAmount,
                origin = resolveOrigin(isFromLiveChanges, replaceProductForWhim, product),
                detailProductOriginal = detailProductOriginal,
            )
        }
    }

    /**
     * Only success reaches onSuccess, with the order from the response. Failures show a service
     * error and never call back.
     */
    override fun replaceProduct(viewModel: AndroidViewModel, orderId: String, baseReplaceProduct: BaseReplaceProduct, onSuccess: Callback2<Order, Unit>) {
        viewModel.subscriptions.add(
            viewModel.baseSubscriptionsSingle(
                productManager.replaceProduct2(
                    orderId, buildReplaceProductBody(baseReplaceProduct.replaceProductModel, baseReplaceProduct.replaceProductForWhim, baseReplaceProduct.isFromLiveChanges)
                )
            ).subscribe({
                onSuccess(it.order)
            }, {
                viewModel.showServiceError(it)
            })
        )
    }
}
