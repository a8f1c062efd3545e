package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.network.models.orders.AddOrderProductBody
import com.valvavan.rennenia.network.models.orders.AdditionalParams
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.AddWhimModel2
import unnamed.BaseAddWhimUseCase
import unnamed.toIntOrZero

class AddWhimUseCase(
    private val productManager: ProductManager
) : BaseAddWhimUseCase() {

    override fun addWhim(
        viewModel: AndroidViewModel,
        addWhimModelCase: AddWhimModel2,
        onSuccess: () -> Unit
    ) {
        // The request is tracked in the view model's subscriptions. On success only a signal is
        // passed on, without the returned order.
        viewModel.subscriptions.add(
            viewModel.applySchedulers(
                productManager.addProductToOrder(
                    orderId = addWhimModelCase.orderId,
                    body = AddOrderProductBody.forAddingWhimBody(
                        quantity = addWhimModelCase.quantity.toIntOrZero(),
                        ean = addWhimModelCase.eanCode,
                        price = addWhimModelCase.price,
                        comments = addWhimModelCase.comments.orEmpty(),
                        productId = try {
                            // toLong throws on a non-numeric id. The catch turns that into a null
                            // productId, so the whim is still sent without a product id.
                            addWhimModelCase.productId?.toLong()
                        } catch (e: Throwable) {
                            null
                        },
                        additionalParams = AdditionalParams(
                            permitChangeProduct = addWhimModelCase.additionalNote,
                            allowReplacement = addWhimModelCase.allowReplacement,
                            allowSubstitution = addWhimModelCase.allowSubstitution
                        )
                    )
                )
            )
                .subscribe({
                    onSuccess.invoke()
                }, {
                    // On failure onSuccess is skipped and only the service error is shown.
                    viewModel.showServiceError(it)
                })
        )
    }
}
