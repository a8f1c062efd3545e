/*
 * Lets the user review the products changed in an order: confirming a pending added product,
 * confirming an elimination or substitution, removing a product, and holding back a follow-up step
 * while review changes are pending. Most dependencies go straight to BaseReviewChangeViewModel,
 * and this class keeps only confirmProductChange, orderManager and productManager for its own
 * calls. Every Rx call is added to the inherited subscriptions container, uses the inherited
 * orderId, and sends errors to showServiceError.
 */
package com.valvavan.rennenia.viewModels.order

import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.RemoveProductBody
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ConfirmProductChangeUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.rennenia.viewModels.BaseReviewChangeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ContactUserProvider
import unnamed.NotificationDispatcher
import unnamed.ResourceProvider
import unnamed.TenderoAnalyticsEvents

class ReviewChangeViewModel(
    private val confirmProductChange: ConfirmProductChangeUseCase,
    private val orderManager: OrderManager,
    analyticsManager: TenderoAnalyticsEvents,
    observeOrderChanges: ObserveOrderChangesUseCase,
    notificationManager: CustomNotificationsManager,
    mustShowTutorialUseCase: MustShowTutorialUseCase,
    localNotificationManager: NotificationDispatcher,
    resourceProvider: ResourceProvider,
    private val productManager: ProductManager,
    showProductPriceExperiment: ShowProductPriceExperiment,
    profileManager: ProfileManager,
    contactUserProvider: ContactUserProvider
) : BaseReviewChangeViewModel(
    orderManager = orderManager,
    observeOrderChanges = observeOrderChanges,
    mustShowTutorialUseCase = mustShowTutorialUseCase,
    analyticsManager = analyticsManager,
    notificationManager = notificationManager,
    resourceProvider = resourceProvider,
    baseConfirmProductChange = confirmProductChange,
    showProductPriceExperiment = showProductPriceExperiment,
    contactUserProvider = contactUserProvider,
    profileManager = profileManager,
    localNotificationManager = localNotificationManager
) {

    /**
     * When review changes are pending, onSuccess runs only after the incoming-orders request
     * succeeds, and it runs on the main thread; the returned list is discarded. If the request
     * fails, the error is shown and onSuccess never runs. With nothing pending, onSuccess runs at
     * once, on the caller's thread.
     */
    override fun checkIfOrderNeedsValidation(onSuccess: () -> Unit) {
        if (isReviewChangesPending()) {
            subscriptions.add(
                orderManager.getIncomingOrdersList(3)
                    .baseSubscriptionsSingle()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onSuccess() },
                        ::showServiceError
                    )
            )
        } else
            onSuccess()
    }

    /**
     * A temporary product that awaits approval is confirmed as an "addition" and sends no tracking
     * event. Any other product goes through the use case with a change type taken from isDeleted:
     * a deleted product gives "elimination" and isRefund = true, and a kept one gives
     * "substitution".
     */
    override fun changeProduct(productModel: ProductModel) {
        if (productModel.isTemporary && productModel.isApprovalPending()) {
            sendConfirmAddition(orderId, productModel.orderProductId)
        } else {
            confirmProductChange.handleEvent(
                this,
                orderId = orderId,
                productId = productModel.orderProductId,
                changeType = if (productModel.isDeleted) "elimination" else "substitution"
            )
            // This runs right after confirmProductChange is invoked, not in a callback.
            // isRefund and isSubstitution are always opposite, so exactly one of them is true.
            sendReviewConfirmProductTracking(
                productId = productModel.orderProductId,
                isRefund = productModel.isDeleted,
                isSubstitution = !productModel.isDeleted
            )
        }
    }

    /**
     * The product is eliminated locally only after the server accepts the removal. On failure it
     * stays in place and the service error is shown instead.
     */
    override fun onClickRemove(productModel: ProductModel) {
        subscriptions.add(
            productManager.removeProduct(orderId, buildRemoveProductBody(productModel))
                .baseSubscriptionsSingle()
                .subscribe(
                    {
                        eliminateProduct(productModel)
                    },
                    ::showServiceError
                )
        )
    }

    //region helpers
    private fun buildRemoveProductBody(product: ProductModel): RemoveProductBody =
        if (!product.isTemporary)
            /**
             * For non-temporary products, isTemporary is left out, so the RemoveProductBody
             * default applies. Only temporary products set it explicitly, and the value they send
             * is always true.
             */
            RemoveProductBody(
                storeId = product.storeId,
                id = product.orderProductId,
                productId = product.productId
            )
        else
            RemoveProductBody(
                storeId = product.storeId,
                id = product.orderProductId,
                productId = product.productId,
                isTemporary = product.isTemporary
            )

    /**
     * The confirmation's response value is dropped through ignoreElement, and success does nothing
     * further. A failure only shows the service error.
     */
    private fun sendConfirmAddition(orderId: String, orderProductId: String) {
        subscriptions.add(
            productManager.confirmChange(orderId, orderProductId, "addition").ignoreElement()

                .baseSubscriptionsCompletable()
                .subscribe(
                    {},
                    { showServiceError(it) }
                )
        )
    }
    //endregion
}
