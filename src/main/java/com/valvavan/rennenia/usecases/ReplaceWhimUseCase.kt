/*
 * Sends a replacement for a whim product through the product manager and closes the screen once
 * the call succeeds. buildWhimModel maps the use-case model into the request body. replaceWhim
 * adds the call to the view model's subscriptions, so its lifetime follows theirs.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.BaseReplaceWhimUseCase
import unnamed.ReplaceWhimBody
import unnamed.ReplaceWhimUseCaseModel
import unnamed.toDoubleOrZero

class ReplaceWhimUseCase(private val productManager: ProductManager) : BaseReplaceWhimUseCase() {

    /**
     * The sale type fills unitType, and a null sale type goes as an empty string. The replacement
     * product's id and name both come from useCaseModel.product.
     */
    private fun buildWhimModel(useCaseModel: ReplaceWhimUseCaseModel): ReplaceWhimBody {
        return ReplaceWhimBody(
            originProductId = useCaseModel.originalProductId,
            replacemntProductId = useCaseModel.product.productId,
            quantity = useCaseModel.quantity,
            unitType = useCaseModel.saleType.orEmpty(),
            newPrice = useCaseModel.newPrice.toDoubleOrZero(),
            priceImage = useCaseModel.priceDifferenceImageUrl,
            weightUnits = useCaseModel.weightUnits,
            stepQuantity = useCaseModel.stepQuantity,
            pricePerKilogram = useCaseModel.pricePerKilogram,
            replacemntProductName = useCaseModel.product.name
        )
    }

    override fun replaceWhim(viewModel: AndroidViewModel, isFromWhim: Boolean, replaceWhimUseCaseModel: ReplaceWhimUseCaseModel) {
        viewModel.subscriptions.add(
            viewModel.baseSubscriptionsSingle(
                productManager.replaceWhim(replaceWhimUseCaseModel.orderId, buildWhimModel(replaceWhimUseCaseModel))
            ).subscribe({
                viewModel.finishWithResult()

            }, {
                // On failure, the screen stays open and the service error is shown.
                viewModel.showServiceError(it)
            })
        )
    }
}
