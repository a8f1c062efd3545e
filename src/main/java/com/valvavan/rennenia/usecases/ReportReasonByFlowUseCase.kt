/*
 * Reports a reason for a product, tagged with the flow it came from, and calls back once the
 * server completes the request.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.network.models.ReasonRequest
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.NullaryCallback

open class ReportReasonByFlowUseCase(private val productManager: ProductManager) {
    /**
     * The request holds the reason code, or an empty string when the code is null, plus the flow,
     * the product, order and order-product ids, and the reason message.
     */
    open fun reportReason(viewModel: AndroidViewModel, reasonDetail: ReasonDetail, productModel: ProductModel, flow: String, onReasonReported: NullaryCallback<Unit>) {
        viewModel.subscriptions.add(
            viewModel.baseSubscriptionsCompletable(
                productManager.reportReason(reasonRequest = ReasonRequest(reasonDetail.code ?: "", flow, productModel.productId, productModel.orderId, productModel.orderProductId, reasonDetail.message))
            ).subscribe({
                onReasonReported()
            }, {
                // onReasonReported runs only on success.
                viewModel.showServiceError(it)
            })
        )
    }
}
