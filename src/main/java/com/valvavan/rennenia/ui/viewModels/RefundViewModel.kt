/*
 * Screen state for removing a product from an order and asking for a substitute, built on a base
 * refund view model that supplies orderId, orderProductId, storeId, the product LiveData and
 * reason loading. Confirming a reason from the list deletes the product through the product
 * manager with that reason, and a reported reason opens product substitution. Requesting a
 * substitute loads reasons only when refunds are enabled.
 */
package com.valvavan.rennenia.ui.viewModels

import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.network.models.orders.RemoveProductBody
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.GetReasonsByFlowUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ReportReasonByFlowUseCase
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.rennenia.viewModels.BaseRefundViewModel
import unnamed.ProductApi
import unnamed.TenderoAnalyticsEvents
import unnamed.orFalse
import unnamed.startProductSubstitution

class RefundViewModel(
        private val productManager: ProductManager,
        customNotificationsManager: CustomNotificationsManager,
    observeOrderChanges: ObserveOrderChangesUseCase,
    getReasonsByFlowUseCase: GetReasonsByFlowUseCase,
    reportReasonByFlowUseCase: ReportReasonByFlowUseCase,
    productApi: ProductApi,
    valvavanAnalyticsManager: TenderoAnalyticsEvents,
    mustShowTutorialUseCase: MustShowTutorialUseCase,
    showProductPriceExperiment: ShowProductPriceExperiment
) : BaseRefundViewModel(
    getReasonsByFlowUseCase,
    reportReasonByFlowUseCase,
    productApi,
    observeOrderChanges,
    mustShowTutorialUseCase,
    valvavanAnalyticsManager,
    showProductPriceExperiment
) {
    init {
        // Registers for custom notifications under the "refund_screen" key as soon as the view
        // model exists.
        addCustomNotificationListener(customNotificationsManager, "refund_screen")
    }

    private fun buildRemoveBody(currentOrderProduct: ProductModel,
                                reasonId: Int): RemoveProductBody {
        val body: RemoveProductBody
        // Whim items are identified only by whimId, taken from the product's own orderProductId;
        // other items send the view model's orderProductId together with the product id and the
        // temporary flag.
        if (currentOrderProduct.isWhim) {
            body = RemoveProductBody(
                    storeId = storeId,
                    reasonId = reasonId,
                    whimId = currentOrderProduct.orderProductId
            )
        } else {
            body = RemoveProductBody(
                    storeId = storeId,
                    reasonId = reasonId,
                    id = orderProductId,
                    productId = currentOrderProduct.productId,
                    isTemporary = currentOrderProduct.isTemporary
            )
        }
        return body
    }

    override fun initViewModel(
        orderId: String,
        orderProductId: String,
        substitution: Boolean,
        canReportIdentity: Boolean,
        source: String
    ) {
        super.initViewModel(orderId, orderProductId, substitution, canReportIdentity, source)
    }

    override fun onDeleteProduct(option: Int) {
        // The base handling runs before the removal request, and nothing is sent when no product
        // is loaded. The option is sent as the reason id; on success the notifications tutorial is
        // requested, and on failure the service error is shown.
        super.onDeleteProduct(option)
        product.value?.let { currentOrderProduct ->
            subscriptions.add(productManager.removeProduct(
                orderId = orderId,
                body = buildRemoveBody(currentOrderProduct, option)
            ).baseSubscriptionsSingle().subscribe(
                { showNotificationsTutorial() },
                { showServiceError(it) }
            ))
        }
    }

    /** The delete button removes the product with the reason chosen in the list. */
    override fun onRefundConfirmed(index: Int) = onDeleteProduct(index)

    override fun onReasonReported() {
        // Posting to startActivity lets the screen launch substitution for the same order and
        // product.
        startActivity.value = startProductSubstitution(orderId, orderProductId)
    }

    override fun requestSubstitute() {
        super.requestSubstitute()
        // A null refundEnabled counts as false, so reasons load only when it is explicitly true.
        if (refundEnabled.value.orFalse()) loadReasons() else showRefundNotAvailable()
    }
}
