/*
 * Adds a whim to an order. It builds the body through AddOrderProductBody.forAddingWhimBody from
 * the AddWhimRequest fields and sends it with ProductManager.addProductToOrder. On success,
 * onSuccess runs without arguments, so the resulting order is not passed on. On error,
 * showServiceError receives the throwable, and the subscription is kept in the view model's
 * subscriptions.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.network.models.orders.AddOrderProductBody
import com.valvavan.rennenia.network.models.orders.AdditionalParams
import com.valvavan.base.viewmodels.GeneralViewModel
import unnamed.AddWhimRequest
import unnamed.BaseAddWhimUseCase
import unnamed.applySchedulers
import unnamed.toIntOrZero

class AddWhimUseCase(
    private val productManager: ProductManager
) : BaseAddWhimUseCase() {

    override fun addWhim(
        viewModel: GeneralViewModel,
        addWhimModelCase: AddWhimRequest,
        onSuccess: () -> Unit
    ) {
        viewModel.subscriptions.add(
                productManager.addProductToOrder(
                    orderId = addWhimModelCase.orderId,
                    addOrderProductBody = AddOrderProductBody.forAddingWhimBody(
                        storeId = addWhimModelCase.storeId.toIntOrZero(),
                        name = addWhimModelCase.name,
                        price = addWhimModelCase.price,
                        photoUrl = addWhimModelCase.picture.orEmpty(),
                        ean = try {
                            // toLong throws on a non-numeric EAN. The catch turns that into a null
                            // ean, so the whim is still sent without one.
                            addWhimModelCase.ean?.toLong()
                        } catch (e: Throwable) {
                            null
                        },
                        additionalParams = AdditionalParams(
                            saleType = addWhimModelCase.saleType,
                            unitType = addWhimModelCase.unitType,
                            quantity = addWhimModelCase.quantity
                        )
                    )
                ).applySchedulers()

                .subscribe({
                    // The caller gets no order here, only the signal that the request succeeded.
                    onSuccess.invoke()
                }, {
                    viewModel.showServiceError(it)
                })
        )
    }
}
