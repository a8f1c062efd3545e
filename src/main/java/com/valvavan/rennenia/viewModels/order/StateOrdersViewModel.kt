package com.valvavan.rennenia.viewModels.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.managers.StoreFeature
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.dialogs.newConfirmationDialog
import com.valvavan.rennenia.ui.fragments.order.ProductsSummaryV2Fragment
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import unnamed.OrderStatusModel
import unnamed.ResourceProvider
import unnamed.StoreFeatureConditions
import unnamed.StoreUnreadMessagesDialogUtil
import unnamed.SupportChatParameters
import unnamed.TenderoAnalyticsEvents
import unnamed.createOrderFragment
import unnamed.startSupportChat

/**
 * The orders the shopper is picking, each with its state. Opening an order goes on to its checkout, once the
 * customer's unread messages have been seen; its products can be listed with how many products and units it holds.
 */
class StateOrdersViewModel(
    private val pickingViewModel: PickingViewModel,
    private val storeFeatureConditions: StoreFeatureConditions,
    private val orderManager: OrderManager,
    private val storeUnreadMessagesDialogUtil: StoreUnreadMessagesDialogUtil,
    private val resourceProvider: ResourceProvider,
    private val tenderoAnalyticsEvents: TenderoAnalyticsEvents,
    private val showProductPriceExperiment: ShowProductPriceExperiment
) : AndroidViewModel() {

    /** What the products summary of one order shows. */
    data class OrderSummary(val productCount: Int, val unitCount: Int, val items: List<GenericItem<*>>)

    private val orders = MutableLiveData<List<GenericItemAbstract<*>>>(
        pickingViewModel.getOrders().mapIndexed { index, order ->
            GenericItemAbstract(OrderStatusModel(order, pickingViewModel.countPickedItems(order.id), index + 1))
        }
    )

    /** One row per order being picked, numbered from 1, with how many of its products are picked. */
    val ordersLiveData: LiveData<List<GenericItemAbstract<*>>> = orders

    fun openProductsSummary(orderId: String) {
        addFragment.postValue(AddFragmentModel(ProductsSummaryV2Fragment::class.java, mapOf("order_id" to orderId)))
    }

    /**
     * With unread customer messages the shopper is asked to read them first; otherwise the order's checkout opens.
     */
    fun openStateOrder(orderId: String) {
        val order = pickingViewModel.findOrder(orderId) ?: return
        storeUnreadMessagesDialogUtil.observeUnreadMessages(
            storeId = order.currentPhysicalStoreId,
            orderId = order.id,
            timestamp = System.currentTimeMillis(),
            onMessagesUnread = { showHaveUnreadMessagesDialog(order) },
            onMessagesRead = { continueCheckoutFlow(order) }
        )
    }

    /** Whether the products summary of the order shows prices. */
    fun isSelected(orderId: String): Boolean {
        val order = pickingViewModel.findOrder(orderId) ?: return false
        return showProductPriceExperiment.shouldShowPrice(order.currentStoreId, ShowProductPriceExperiment.Flow.ORDER_SUMMARY)
    }

    /** The order's products; an order that is not being picked has none. */
    fun getOrderSummary(orderId: String): OrderSummary {
        val order = pickingViewModel.findOrder(orderId)
        val products = order?.products.orEmpty().map {
            ProductModel(product = it, orderId = order!!.id, orderColor = order.orderColor, userFirstName = order.user.firstName)
        }
        return OrderSummary(
            productCount = products.size,
            unitCount = products.sumOf { it.quantity },
            items = products.map { GenericItemAbstract(it) }
        )
    }

    private fun continueCheckoutFlow(order: Order) {
        pickingViewModel.continueCheckoutFlow(orderId = order.id) {
            addFragment.postValue(
                createOrderFragment(
                    orderId = order.id,
                    turnOnCheckout = storeFeatureConditions.isFeatureEnabled(
                        order.currentPhysicalStoreId,
                        StoreFeature.TURN_ON_CHECKOUT
                    )
                )
            )
        }
    }

    private fun showHaveUnreadMessagesDialog(order: Order) {
        fragment.postValue(newConfirmationDialog {
            layoutResource = R.layout.dialog_have_unread_messages
            subTitle = resourceProvider.getString(R.string.copy_read_messages)
            onPrimaryButtonClicked = { startActivity.postValue(startSupportChat(SupportChatParameters(chatType = "client_storekeeper", orderId = order.id), 0)) }
        })
    }
}
