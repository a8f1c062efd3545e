package com.valvavan.rennenia.usecases.order

import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.network.models.helpCenter.RequestCallBody
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.HelpCenterApi
import unnamed.UserInfo
import unnamed.dialPhoneNumber

/**
 * Asks the backend for a proxy call from this shopper to the order's client, then dials the number it returns.
 */
class CallToUserUseCase(
    private val profileManager: UserInfo,
    private val helpCenterApi: HelpCenterApi
) {

    fun execute(viewModel: GeneralViewModel, orderId: String) {
        val senderType = if (profileManager.isPersonalShopper()) "personal_shopper" else "storekeeper"
        viewModel.subscriptions.add(
            viewModel.baseSubscriptionsSingle(
                helpCenterApi.requestCall(RequestCallBody(orderId, "client", senderType))
                    .observeOn(AndroidSchedulers.mainThread())
            ).subscribe({ dialPhoneNumber(it.phoneCall) }, { viewModel.showServiceError(it) })
        )
    }
}
