/*
 * Logs a phone-call contact for an order and passes the server's ContactLogResponse back to the
 * caller. invoke sends addContactLog with a body that has no extra parameters. Success reaches the
 * optional worker as CallSuccess, while errors go only to the view model's showError.
 */
package com.valvavan.rennenia.usecases.contactuser

import com.valvavan.rennenia.managers.orders.OrderManager
import unnamed.ContactUserParams
import unnamed.UseCase

class CallContactUseCase(
    private val orderManager: OrderManager
) : UseCase() {

    fun invoke(contactUserParams: ContactUserParams, worker: ((ContactUserResult) -> Unit)?) {
        contactUserParams.viewModel.subscriptions.add(
                contactUserParams.viewModel.baseSubscriptionsSingle(orderManager.addContactLog(contactUserParams.orderId,
                    buildBody(contactUserParams.orderId, contactUserParams.contactOption,
                        null, contactUserParams.isShopper))
                ).subscribe({ response ->
                    worker?.invoke(ContactUserResult.CallSuccess(response))
                }, { contactUserParams.viewModel.showError(it) })
        )
    }
}
