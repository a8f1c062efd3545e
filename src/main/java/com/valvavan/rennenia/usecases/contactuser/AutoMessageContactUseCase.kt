/*
 * Records an automatic-message contact for an order and reports the server's answer to the caller.
 * invoke builds the body with buildBody and no extra parameters, then sends it through
 * addContactLog wrapped by baseSubscriptionsSingle. The subscription is kept in the view model's
 * subscriptions, and success reaches the optional worker as AutoMessageSuccess.
 */
package com.valvavan.rennenia.usecases.contactuser

import com.valvavan.rennenia.managers.orders.OrderManager
import unnamed.ContactUserParams
import unnamed.ResourceProvider
import unnamed.UseCase

class AutoMessageContactUseCase(
    private val orderManager: OrderManager,
    private val resourceProvider: ResourceProvider
) : UseCase() {

    fun invoke(contactUserParams: ContactUserParams, worker: ((ContactUserResult) -> Unit)?) {
        // On error only showError runs and the worker is never called.
        contactUserParams.viewModel.subscriptions.add(
                contactUserParams.viewModel.baseSubscriptionsSingle(orderManager.addContactLog(contactUserParams.orderId,
                    buildBody(contactUserParams.orderId, contactUserParams.contactOption,
                        null, contactUserParams.isShopper))
                ).subscribe({ response ->
                    worker?.invoke(ContactUserResult.AutoMessageSuccess(response))
                }, { contactUserParams.viewModel.showError(it) })
        )
    }
}
