/*
 * Holds the shopper's active orders and turns them into the lists and events a picking screen
 * shows. Orders come from OrderManager's incoming-orders flow, which this view model subscribes to
 * at construction. Each successful emission replaces orderList with the pickable orders, rebuilds
 * the to-do, done and in-review product lists for the current selection, and republishes the order
 * headers. The shared state is orderList and currentOrderId, which most mutating methods touch
 * under @Synchronized. A blank currentOrderId shows every held order, and a set one shows only
 * that order. Screen actions arrive as BaseStatus events on statusSubject or as intents on
 * startActivitySubject.
 */
package com.valvavan.rennenia.viewModels.order

import android.app.Activity
import android.content.Intent

import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.StoreFeature
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.CheckProductBody
import com.valvavan.rennenia.network.models.orders.CurrentProductData
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.NewProductData
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.RemoveProductBody
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.information.OrderTag
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.ProductSubstituteModelView

import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel.PickingState
import com.valvavan.shopper.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import unnamed.BaseViewModel
import unnamed.CurrentOrderState
import unnamed.NotificationFactory
import unnamed.NotificationProvider
import unnamed.OrderHeaderInformation
import unnamed.ResourceProvider
import unnamed.SaleTypes
import unnamed.StoreFeatureConditions
import unnamed.TenderoAnalyticsEvents
import unnamed.empty
import unnamed.OrderUtils.hasModification
import unnamed.startAddManuallyProduct
import unnamed.startConfirmWeightProduct
import unnamed.startFlowProduct
import unnamed.startScanProduct
import unnamed.toErrorData
import unnamed.toIntOrZero

/**
 * Each picking action goes through these collaborators: managers for orders, products, the profile
 * and notifications, plus store feature flags, string resources and analytics.
 */
class PickingViewModel(
    private val notificationsManager: CustomNotificationsManager,
    private val orderManager: OrderManager,
    private val productManager: ProductManager,
    private val profileManager: ProfileManager,
    private val resourceProvider: ResourceProvider,
    private val storeConditionsManager: StoreFeatureConditions,
    private val valvavanAnalyticsManager: TenderoAnalyticsEvents
) : BaseViewModel() {

    /**
     * Holds only orders that pass isOrderPickable. addOrder inserts each one at index 0, so the
     * list ends up in reverse arrival order. getOrders hands out this same list instance.
     */
    private val orderList = arrayListOf<Order>()
    /**
     * Carries the to-do products of the shown orders, with each order's comment row placed before
     * its items. A new list instance is emitted on every refresh.
     */
    private val productListSubject = BehaviorSubject.create<ArrayList<ProductModel>>()
    /**
     * Despite its name, it carries the products in the done picking state, as filled by
     * refreshProductLists.
     */
    private val weightListSubject = BehaviorSubject.create<ArrayList<ProductModel>>()
    /**
     * Carries the products in the in-review picking state for the shown orders.
     */
    private val removalListSubject = BehaviorSubject.create<ArrayList<ProductModel>>()
    private val orderListSubject = BehaviorSubject.create<ArrayList<OrderHeaderInformation>>()
    /**
     * Emits a CurrentOrderState whose order is null when the selection is cleared or the id is not
     * held.
     */
    private var currentOrderSubject = BehaviorSubject.create<CurrentOrderState>()
    /**
     * A blank value means no single order is selected, so refreshProductLists includes all held
     * orders. A set value filters the lists to that id, even before the order has arrived.
     */
    private var currentOrderId = ""

    init {
        createComponent().injectPicking(this)
        // Subscribing here means orderList starts filling as soon as the flow emits, without the
        // screen asking for it.
        subscribeToIncomingOrders()
    }

    /**
     * Sends both the new and the current product data of the line to the check endpoint. The two
     * snapshots differ only in their fields: the current one adds saleType and name. Both carry
     * the EAN as a Long or null. origin is passed through to analytics only.
     */
    fun callServiceToCheckProduct(product: ProductModel, origin: String = String.empty(), onComplete: () -> Unit = {}) {
        val newProductData = NewProductData(
            product.totalPrice,
            product.unitPrice.toString(),
            product.unitType,
            try {
                // A code that is not a plain integer, such as "12AB", throws here and becomes
                // null. So does one too large for a Long. This gives the same result as the
                // toLongOrNull call below.
                product.eanCode.toLong()
            } catch (e: Throwable) {
                null
            }
        )
        val productData = CurrentProductData(
            product.totalPrice,
            product.unitPrice.toString(),
            product.saleType,
            product.unitType,
            product.name,
            product.eanCode.toLongOrNull()
        )
        val checkedProduct = CheckProductBody(
            product.productId,
            product.storeId,
            product.orderId,
            product.orderProductId,
            newProductData,
            productData,
            null,
            product.priceDifferenceTitle
        )

        // Success shows the found notification and emits "check_product". "complete" and onComplete
        // are in the `doFinally` block. Failures go to showServiceError, which emits "error" then "complete".
        disposables.add(
            productManager.checkProduct(checkedProduct)
                .doOnSubscribe {
                    statusSubject.onNext(BaseStatus("updating"))
                }
                .doFinally {
                    statusSubject.onNext(BaseStatus("complete"))
                    onComplete()
                }
                .subscribe({
                    showProductFoundNotification(product)
                    // The Order emitted by checkProduct is passed on, so analytics sees the
                    // product list the server returned rather than the local one.
                    trackProductCheck(it, product, origin)
                    statusSubject.onNext(BaseStatus("check_product"))
                }, this::showServiceError)
        )
    }

    /**
     * Shows the found notification tinted with the selected order's color. When no order is
     * selected or the order has no color, no notification is added.
     */
    private fun showProductFoundNotification(product: ProductModel) {
        currentOrderSubject.value?.order?.orderColor?.let {
            notificationsManager.addNotification(
                NotificationFactory.createNotificationModel(resourceProvider.getString(R.string.copy_found), it)
            )
        }
    }

    /**
     * action becomes the flow's viewType, for example "replace_product". originProductId is the
     * order line being replaced and goes in as orderProduct, and it stays null for a plain flow.
     * The intent is delivered as a "start_activity" status.
     */
    fun startProductFlow(product: ProductModel, action: String, originProductId: ProductModel? = null) {
        val productData = FlowProductModelView(
            productToConfirm = product,
            viewType = action,
            orderProduct = originProductId,
        )
        statusSubject.onNext(BaseStatus("start_activity", startFlowProduct(productData)))
    }

    /**
     * Opens the weight confirmation for adding a product, under request code 1002. The order id
     * and the balance-price flag both come from currentOrderId, so with no order selected the flag
     * reads false. Unlike the replace variant, this intent goes out on startActivitySubject.
     */
    private fun startAddWeightFlow(product: ProductModel) {
        val productData = ConfirmWeightProductModel(
            orderId = currentOrderId,
            productId = product.orderProductId,
            productToConfirm = product,
            viewType = "add_product",
            mustAutoCompleteBalancePrice = isFeatureEnabled(currentOrderId, StoreFeature.AUTOMATED_BALANCE_PRICE_ON)
        )
        startActivitySubject.onNext(startConfirmWeightProduct(productData, 1002))
    }

    /**
     * The product being weighed is the replacement, and originalProduct is the line it replaces.
     * The order id comes from that line, while the balance-price flag is still read for
     * currentOrderId.
     */
    private fun startReplaceWeightFlow(replaced: ProductModel, product: ProductModel) {
        val productData = ConfirmWeightProductModel(
            orderId = product.orderId,
            productId = product.orderProductId,
            productToConfirm = replaced,
            originalProduct = product,
            viewType = "replace_product",
            mustAutoCompleteBalancePrice = isFeatureEnabled(currentOrderId, StoreFeature.AUTOMATED_BALANCE_PRICE_ON)
        )
        statusSubject.onNext(BaseStatus("start_activity", startConfirmWeightProduct(productData, 1002)))
    }

    /**
     * Returns without any event when the product's order is not held. The product is copied with
     * the replaced line's orderProductId, so the scan result refers back to that line.
     */
    private fun startScannerFlow(product: ProductModel, orderProductId: String, requestCode: Int) {
        val order = findOrder(product.orderId) ?: return
        val scannerData = ScannerIntentData.Factory.createConfirmProduct(
            product.orderId,
            product.storeId.toString(),
            product.copy(orderProductId = orderProductId),
            originalStoreType = order.originalStoreType
        )
        statusSubject.onNext(BaseStatus("start_activity", startScanProduct(scannerData, requestCode)))
    }

    /**
     * Wraps every product of the returned order in a ProductModel, so the ProductChecked event
     * carries the checked product together with the whole order's product list.
     */
    private fun trackProductCheck(
        order: Order,
        product: ProductModel,
        origin: String
    ) {
        val products = order.run {
            products.map {
                ProductModel(
                   product = it
                )
            }
        }
        valvavanAnalyticsManager.trackPickingEvent(
            event = PickingAnalyticsEvents.ProductChecked(
                product = product,
                products = ArrayList(products),
                origin = origin
            )
        )
    }

    /**
     * Adds a note row only when buildOrderNote yields text. copy is the customer-comment label
     * passed into that row.
     */
    private fun addCommentProduct(order: Order, list: ArrayList<ProductModel>, copy: String) {
        if (buildOrderNote(order).isNotEmpty()) {
            list.add(ProductModel(buildOrderNote(order), order.id, order.orderColor ?: "", copy))
        }
    }

    /**
     * Both whim and comment give the two-line formatted string. Only one of them gives that text
     * as is: for example, whim "no onions" with a null comment gives "no onions". Neither gives an
     * empty string, which callers treat as having no note.
     */
    private fun buildOrderNote(order: Order): String {
        val whim = order.whim
        val comment = order.comment ?: ""

        return if (whim.isEmpty() && comment.isEmpty()) {
            ""
        } else {
            if (whim.isNotEmpty() && comment.isNotEmpty()) {
                resourceProvider.getFormattedString(R.string.format_phrase_two_lines, whim, comment)
            } else {
                if (whim.isNotEmpty() && comment.isEmpty()) {
                    whim
                } else {
                    comment
                }
            }
        }
    }

    /**
     * Reports completion and then asks the screen to close with RESULT_OK. The removal request
     * uses it on success.
     */
    private fun finishView() {
        statusSubject.onNext(BaseStatus("complete"))
        statusSubject.onNext(BaseStatus("close_view", FinishActivityModel(Activity.RESULT_OK)))
    }

    /**
     * e may be null. It is still turned into error data before "complete" is emitted.
     */
    fun showServiceError(e: Throwable?) {
        statusSubject.onNext(BaseStatus("error", e.toErrorData()))
        statusSubject.onNext(BaseStatus("complete"))
        hideAlert()
    }

    /**
     * The profile id is read once, when the dialog is built. Cancel runs actionCancel and then
     * records false for the order. Accept runs action and then records true.
     */
    private fun showAlertTagDialog(orderId: String, textId: Int, subTitle: String, action: () -> Unit, actionCancel: () -> Unit = {}) {
        val method = profileManager.profileId
        val dialog = NewConfirmationDialog()
            .withTitleResource(textId)
            .withSubTitle(subTitle)
            .withCancelTextResource(R.string.copy_cancel)
            .withCancelListener {
                actionCancel()
                orderManager.trackOrderStatus(method, orderId, false)
            }
            .withAcceptListener {
                action()
                orderManager.trackOrderStatus(method, orderId, true)
            }
        statusSubject.onNext(BaseStatus("show_dialog", dialog))
    }

    /**
     * Rebuilds all three lists from scratch on each call and emits them in the order done, to-do,
     * in review. For example, with orders A and B held and currentOrderId "B", only B's items
     * appear. With an id that is not held, all three lists are empty.
     */
    @Synchronized
    fun refreshProductLists() {
        val productList = arrayListOf<ProductModel>()
        val weightList = arrayListOf<ProductModel>()
        val removalList = arrayListOf<ProductModel>()
        val copy = resourceProvider.getString(R.string.copy_customer_comment)

        orderList.forEach { order ->
            if (currentOrderId.isNotBlank() && order.id != currentOrderId) {
                return@forEach
            }
            // Regular products, whims and the removed items from the order history are merged.
            // Removed entries carry isDeleted but are still split by picking state like the rest.
            val orderProducts = mapOrderProducts(order.products, order)
            val whimProducts = mapWhims(order)
            val removalProducts = mapRemovals(order)
            val whimRemovalProducts = mapWhimsRemovals(order)
            val pickedProducts = ArrayList(orderProducts + whimProducts + removalProducts + whimRemovalProducts)

            val pickingDoneProducts = arrayListOf<ProductModel>()
            val pickingToDoProducts = arrayListOf<ProductModel>()
            val pickingInReviewProducts = arrayListOf<ProductModel>()
            // Added before the order's to-do items, so the note row heads that order's section in
            // the product list.
            addCommentProduct(order, productList, copy)
            // dividir por estados
            partitionProducts(pickedProducts, pickingDoneProducts, pickingToDoProducts, pickingInReviewProducts)
            productList.addAll(pickingToDoProducts)
            weightList.addAll(pickingDoneProducts)
            removalList.addAll(pickingInReviewProducts)
        }
        weightListSubject.onNext(weightList)
        productListSubject.onNext(productList)
        removalListSubject.onNext(removalList)
    }

    private fun partitionProducts(
        sourceList: ArrayList<ProductModel>,
        weightList: ArrayList<ProductModel>,
        productList: ArrayList<ProductModel>,
        removalList: ArrayList<ProductModel>
    ) {
        // Each filter runs on its own over the full source list. An item lands wherever its state
        // check passes, and in no list when none of the three passes.
        weightList.addAll(sourceList.filter { prod -> prod.isPickingDone() })
        productList.addAll(sourceList.filter { prod -> prod.isPickingToDo() })
        removalList.addAll(sourceList.filter { prod -> prod.isPickingInReview() })
    }

    /**
     * Tags each order line with its order id, order color and the customer's first name, so rows
     * from different orders can be told apart in the shared lists.
     */
    private fun mapOrderProducts(products: List<OrderProduct>, order: Order): List<ProductModel> {
        return products.map {
            ProductModel(
                product = it,
                orderId = order.id,
                orderColor = order.orderColor,
                userFirstName = order.user.firstName
            )
        }
    }

    /**
     * Whims get the whim label as their category, which sets them apart from catalog products.
     */
    private fun mapWhims(order: Order): List<ProductModel> {
        val copy = resourceProvider.getString(R.string.copy_whim)
        return order.whims.map {
            ProductModel(
                whimModel = it,
                orderId = order.id,
                orderColor = order.orderColor,
                category = copy,
            )
        }
    }

    /**
     * A missing order history or removals list yields no rows instead of failing.
     */
    private fun mapRemovals(order: Order): List<ProductModel> {
        return order.orderHistory?.removals.orEmpty().map {
            ProductModel(
                product = it,
                orderId = order.id,
                orderColor = order.orderColor,
                isDeleted = true
            )
        }
    }

    /**
     * Removed whims are built like active whims but marked isDeleted, so they go through the same
     * state split.
     */
    private fun mapWhimsRemovals(order: Order): List<ProductModel> {
        return order.orderHistory?.whimsRemovals.orEmpty().map {
            ProductModel(
                whimModel = it,
                orderId = order.id,
                orderColor = order.orderColor,
                userFirstName = order.user.firstName,
                isDeleted = true
            )
        }
    }

    /**
     * Emits one header per held order, in orderList order, so the most recently inserted order
     * comes first.
     */
    @Synchronized
    private fun publishOrderList() {
        val orderModels = arrayListOf<OrderHeaderInformation>()
        orderList.forEach {
            orderModels.add(OrderHeaderInformation(it.id, it.user.shortName, false, orderColor = it.orderColor, isHighValueUser = it.user.isHighValueUser()))
        }
        orderListSubject.onNext(orderModels)
    }

    /**
     * Only non-error notifications change state, and each one is handled in addOrders.
     */
    private fun subscribeToIncomingOrders() {
        disposables.addAll(
            getIncomingOrdersObservable()
                .subscribe(this::addOrders)
        )
    }

    /**
     * Each successful emission replaces the whole list. An error notification leaves orderList and
     * all published lists as they were. For example, if activeOrders is [A, B, C] and all are
     * pickable, orderList becomes [C, B, A].
     */
    @Synchronized
    private fun addOrders(it: NotificationProvider<IncomingOrders>) {
        if (!it.isError()) {
            orderList.clear()
            ArrayList(it.value().activeOrders).forEach { order -> addOrder(order) }
            refreshProductLists()
            publishOrderList()
        }
    }

    /**
     * A null order is skipped. The selected order is re-emitted even when it is not pickable, so
     * currentOrderSubject can hold an order that orderList lacks.
     */
    @Synchronized
    private fun addOrder(order: Order?) {
        if (order != null) {
            if (isOrderPickable(order)) {
                orderList.add(0, order)
            }
            if (currentOrderId == order.id) {
                currentOrderSubject.onNext(CurrentOrderState(order))
            }
        }
    }

    /**
     * - No tiene el campo de fecha de pickingTime.
     * - Tiene el modification con acción `shopper_products_delivery_to_sk`
     * - Tiene el modification con acción `close_order`
     */
    fun isOrderPickable(order: Order?): Boolean {
        // Going by the code, an order is pickable only when pickingStartAt is set and not empty,
        // and neither modification action is present. A null order is never pickable.
        return order?.run {
            (pickingStartAt.isNullOrEmpty() == false) &&
                !hasModification(orderModifications, "shopper_products_delivery_to_sk") &&
                !hasModification(orderModifications, "close_order")
        } ?: false
    }

    /**
     * Only this stream is moved to the main thread. The subjects below emit on whatever thread ran
     * refreshProductLists or publishOrderList.
     */
    fun getCurrentOrderObservable(): Observable<CurrentOrderState> = currentOrderSubject.observeOn(AndroidSchedulers.mainThread())
    fun getOrderListSubject(): BehaviorSubject<ArrayList<OrderHeaderInformation>> = orderListSubject
    fun getProductListSubject(): BehaviorSubject<ArrayList<ProductModel>> = productListSubject
    fun getWeightProductsSubject(): BehaviorSubject<ArrayList<ProductModel>> = weightListSubject
    fun getRemovalProductsSubject(): BehaviorSubject<ArrayList<ProductModel>> = removalListSubject
    fun getIncomingOrdersObservable(): Observable<NotificationProvider<IncomingOrders>> = orderManager.getIncomingOrdersFlow()

    /**
     * Stores the id before any request, even a blank one, and a blank id returns right away
     * without calling onComplete. The loaded value is discarded. In this class, the order reaches
     * currentOrderSubject only through addOrder, once the incoming flow carries that id.
     * onComplete runs after both success and failure.
     */
    fun setCurrentOrderByService(orderId: String, onComplete: () -> Unit = {}) {
        currentOrderId = orderId

        if (orderId.isBlank()) return

        disposables.add(
            orderManager.getOrderInformation(currentOrderId)
                .doOnSubscribe {
                    statusSubject.onNext(BaseStatus("updating"))
                }
                .doFinally {
                    statusSubject.onNext(BaseStatus("complete"))
                    onComplete()
                }
                .subscribe({ }, {
                    statusSubject.onNext(BaseStatus("error", it.toErrorData()))
                })
        )
    }

    @Synchronized
    fun setCurrentOrderId(orderId: String) {
        // Tapping the already-selected order while more than one is held clears the selection. For
        // example, with [A, B] held and A selected, passing "A" sets the id to "" and shows both
        // orders. With a single order, the same id stays selected.
        val newSelectedOrderId = if (hasMultipleOrders() && currentOrderId == orderId) {
            ""
        } else {
            orderId
        }

        currentOrderId = newSelectedOrderId
        // An id that is not held yields a state with a null order and, after the refresh, empty
        // lists.
        val currentOrder = orderList.firstOrNull { it.id == currentOrderId }
        currentOrderSubject.onNext(CurrentOrderState(currentOrder))
        refreshProductLists()
    }

    /**
     * A held id does not select that id. The choice goes through selectFirstOrder instead: with
     * only [X] held, X is selected, and with [X, Y] the selection is cleared. An id that is not
     * held is stored, so addOrder emits it once it arrives. The return value tells which branch
     * ran.
     */
    @Synchronized
    fun selectOrder(orderId: String): Boolean {
        val found = orderList.any { it.id == orderId }

        if (found) {
            selectFirstOrder()
            return true
        } else {
            currentOrderId = orderId
            orderManager.setActiveOrdersType(3)
            return false
        }
    }

    /**
     * Unlike selectOrder, a held order is shown directly. An id that is not held is kept for
     * addOrder in the same way.
     */
    @Synchronized
    fun selectCurrentOrder(orderId: String) {
        val order = orderList.firstOrNull { it.id == orderId }

        if (order != null) {
            showCurrentOrder(order)
        } else {
            currentOrderId = orderId
            orderManager.setActiveOrdersType(3)
        }
    }

    /**
     * The state is emitted before currentOrderId changes, and the lists are then refreshed so they
     * follow the new id.
     */
    private fun showCurrentOrder(order: Order) {
        currentOrderSubject.onNext(CurrentOrderState(order))
        currentOrderId = order.id
        refreshProductLists()
        publishOrderList()
    }

    @Synchronized
    private fun hasMultipleOrders(): Boolean {
        return orderList.count() > 1
    }

    /**
     * Zero orders or more than one give a blank id, and exactly one gives that order's id. The
     * result then goes through setCurrentOrderId, so it follows that method's rules.
     */
    @Synchronized
    fun selectFirstOrder() {
        val id = if (!hasMultipleOrders()) {
            orderList.lastOrNull()?.id ?: ""
        } else {
            ""
        }
        setCurrentOrderId(id)
    }

    /**
     * Busca una orden guardada en el OrderManager.
     */
    fun fetchOrder(orderId: String): Order? {
        return orderManager.getStoredOrder(orderId)
    }

    @Synchronized
    fun getOrders(): ArrayList<Order> = orderList

    @Synchronized
    fun findOrder(orderId: String): Order? {
        return orderList.firstOrNull { orderId == it.id }
    }

    /**
     * Busca un producto de la orden. Si no se encuentra el
     * producto se regresa null.
     *
     * @param orderId: el uid de la órden.
     * @param orderProductId: el id del carrito del producto o el id del substituto.
     */
    fun findProductModel(orderId: String, orderProductId: String): ProductModel? {
        // Lookup order: first the line with this id, then a line whose replacedProduct has this
        // id, then a sub-product. Only the sub-product path sets isSubProduct. An order that is
        // not held returns null.
        val order = findOrder(orderId)
        return if (order != null) {
            // In the second lookup the model is built from replacedProduct itself, not from the
            // line that holds it.
            val orderProduct = order.findProduct(orderProductId) ?: order.products.firstOrNull { it.replacedProduct?.id == orderProductId }?.replacedProduct
            val model = if (orderProduct != null) {
                // 1. Buscamos el producto usando el mismo orderProductId
                ProductModel(
                    product = orderProduct,
                    orderId = orderId,
                    orderColor = order.orderColor,
                    userFirstName = order.user.firstName,
                )
            } else {
                // 2. Buscamos un producto dentro de la colección de sub-products (substitutos).
                order.findSubProduct(orderProductId)?.let {
                    ProductModel(
                        product = it,
                        orderId = orderId,
                        orderColor = order.orderColor,
                        userFirstName = order.user.firstName,
                        isSubProduct = true
                    )
                }
            }
            return model
        } else null
    }

    /**
     * Only the order's active whims are searched. Removed whims in the history are not found, and
     * the result is null when the order or the whim is missing.
     */
    fun findWhimProduct(orderId: String, orderProductId: String): ProductModel? {
        val order = findOrder(orderId) ?: return null
        return order.whims.firstOrNull { it.id == orderProductId }?.let {
            ProductModel(
                whimModel = it,
                orderId = orderId,
                orderColor = order.orderColor,
                userFirstName = order.user.firstName
            )
        }
    }

    fun removeProduct(
        orderId: String,
        pickingTime: Int,
        orderProductId: String,
        productId: Long,
        quantity: String,
        isWhimProduct: Boolean,
        replaceProduct: Boolean,
        isSubProduct: Boolean
    ) {
        // A whim removal sends only pickingTime and the whim id. productId, replaceProduct and
        // isSubProduct matter only for regular lines, where replaceProduct becomes isTemporary.
        if (isWhimProduct) {
            val removeProductRequest =
                RemoveProductBody(pickingTime, whimId = orderProductId)
            sendRequestRemoveProduct(orderId, removeProductRequest, quantity)
        } else {
            val removeProductRequest =
                RemoveProductBody(
                    pickingTime, id = orderProductId,
                    productId = productId, isTemporary = replaceProduct,
                    productType = childTag(isSubProduct)
                )
            sendRequestRemoveProduct(orderId, removeProductRequest, quantity)
        }
    }

    /**
     * Emits "updating" directly instead of through doOnSubscribe. Success closes the screen via
     * finishView, and failure goes through showServiceError. Each path emits its own "complete".
     */
    private fun sendRequestRemoveProduct(orderId: String, removeProductRequest: RemoveProductBody, notes: String) {
        statusSubject.onNext(BaseStatus("updating"))
        disposables.add(
            productManager.removeProduct(orderId, removeProductRequest)
                .subscribe({
                    finishView()
                }, this::showServiceError)
        )
    }

    /**
     * Sub-products are tagged "child". Other lines leave productType null.
     */
    private fun childTag(isSubProduct: Boolean): String? {
        return if (isSubProduct) "child" else null
    }

    /**
     * Weighted products go to the weight flow unless the store turns that flow off, and the
     * scanned EAN is not passed to it. All other products open the product flow with the EAN.
     */
    private fun addProduct(product: ProductModel, eanScanned: String?) {
        if (SaleTypes.isWeighted(product.saleType)) {
            // The flag is read for the currently selected order. If no listed
            // order matches currentOrderId, isFeatureEnabled is false, so weighted products take
            // the weight flow.
            if (isFeatureEnabled(currentOrderId, StoreFeature.WEIGHT_PRODUCE_FLOW_OFF).not()) {
                startAddWeightFlow(product)
                return
            }
        }

        val productData = FlowProductModelView(
            productToConfirm = product,
            viewType = "add_product",
            ean = eanScanned,
        )
        startActivitySubject.onNext(startFlowProduct(productData))
    }

    /**
     * Returns false when the order is not held, so every flag reads as off for orders outside
     * orderList.
     */
    fun isFeatureEnabled(orderId: String, storeFeature: StoreFeature): Boolean {
        val order = findOrder(orderId) ?: return false
        return storeConditionsManager.isFeatureEnabled(order.currentPhysicalStoreId, storeFeature)
    }

    /**
     * Uses the scanner when the store has not turned it off and the replacement is scannable.
     * Otherwise it opens the product flow. Unlike replaceWithPreferred, there is no weight branch
     * here.
     */
    fun replaceProduct(replacedProduct: ProductModel, orderProduct: ProductModel) {
        val order = findOrder(orderProduct.orderId)
        if (shouldUseScanner(order?.currentPhysicalStoreId.toIntOrZero(), replacedProduct)) {
            startScannerFlow(replacedProduct, orderProduct.orderProductId, 10017)
        } else {
            startProductFlow(replacedProduct, "replace_product", orderProduct)
        }
    }

    /**
     * A product that carries a suggestion asks the shopper to confirm before its price changes;
     * without one, onAccepted runs at once.
     */
    fun changePrice(orderId: String, productSuggestion: ProductSubstituteModelView?, onAccepted: () -> Unit) {
        if (productSuggestion == null) return onAccepted()
        // The dialog has no cancel listener, so dismissing it never calls onAccepted.
        statusSubject.onNext(BaseStatus("show_dialog", NewConfirmationDialog()
            .withTitleResource(R.string.copy_discard_product_suggestion)
            .withSubTitle(productSuggestion.name)
            .withCancelTextResource(R.string.copy_cancel)
            .withAcceptListener { onAccepted() }))
    }

    fun replaceWithPreferred(
        preferredProduct: ProductModel,
        orderProduct: ProductModel
    ) {
        val physicalStoreId = findOrder(orderProduct.orderId)?.currentPhysicalStoreId.toIntOrZero()
        // The branches are checked in order. A scannable product therefore goes to the scanner
        // even when it is weighted, and the weight flow applies only to weighted products whose
        // order does not turn that flow off.
        when {
            shouldUseScanner(physicalStoreId, preferredProduct) -> {
                startScannerFlow(preferredProduct, orderProduct.orderProductId, 10017)
            }
            SaleTypes.isWeighted(preferredProduct.saleType) && !isFeatureEnabled(orderProduct.orderId, StoreFeature.WEIGHT_PRODUCE_FLOW_OFF) -> {
                startReplaceWeightFlow(preferredProduct, orderProduct)
            }
            else -> {
                startProductFlow(preferredProduct, "replace_product", orderProduct)
            }
        }
    }

    /**
     * TURN_OFF_SCANNER being enabled means the scanner is off. A product that is not scannable
     * never uses the scanner either.
     */
    private fun shouldUseScanner(physicalStoreId: Int, product: ProductModel): Boolean {
        val isScannerOff = storeConditionsManager.isFeatureEnabled(physicalStoreId, StoreFeature.TURN_OFF_SCANNER)
        return isScannerOff.not() && product.scannable
    }

    /**
     * An order that is not held, or one with no products and no whims, counts as incomplete. For
     * example, 3 products plus 1 whim with all 4 done gives 4 >= 4, so the result is true.
     */
    fun isOrderComplete(orderId: String): Boolean {
        val total = countOrderItems(orderId)
        return total > 0 && countPickedItems(orderId) >= total
    }

    /**
     * A product (or whim) of any held order counts as confirmed once it is in the done state.
     */
    fun isProductConfirmed(orderProductId: String): Boolean {
        // Searches every held order, whatever the current selection.
        return orderList.any { order ->
            order.products.any { it.orderProductId == orderProductId && it.pickingState == PickingState.PICKING_DONE.value } ||
                order.whims.any { it.id == orderProductId && it.isInDoneTab }
        }
    }

    /**
     * Reloads the order and goes on with checkout (onContinue) only when it loads; a failure shows
     * the error instead.
     */
    fun continueCheckoutFlow(orderId: String, onContinue: () -> Unit) {
        // onContinue runs inside the success callback, so it runs before doFinally emits
        // "complete".
        disposables.add(
            orderManager.getOrderInformation(orderId)
                .doOnSubscribe { statusSubject.onNext(BaseStatus("updating")) }
                .doFinally { statusSubject.onNext(BaseStatus("complete")) }
                .subscribe({ onContinue() }, {
                    statusSubject.onNext(BaseStatus("error", it.toErrorData()))
                })
        )
    }

    /**
     * Counts product lines in the done state plus whims in the done tab. An order that is not held
     * gives 0.
     */
    fun countPickedItems(orderId: String): Int {
        return findOrder(orderId)?.run {
            products.count { it.pickingState == PickingState.PICKING_DONE.value } +
                whims.count { it.isInDoneTab }
        } ?: 0
    }

    private fun countOrderItems(orderId: String): Int {
        return findOrder(orderId)?.run { products.size + whims.size } ?: 0
    }

    fun showOrderTag(orderId: String, orderTag: OrderTag?, action: () -> Unit) {
        // Without a tag, the action runs at once. With a tag, it runs only on accept, and both
        // buttons record the decision with the shopper's profile id.
        orderTag?.run {
            // The tag's content becomes the dialog subtitle under the attention title.
            showAlertTagDialog(orderId, R.string.copy_attention, content, action)
        } ?: action()
    }

    /**
     * Reads the latest done list, which follows the current selection. Before the first emission
     * the value is null, which counts as not in the list.
     */
    fun isNotInWeightProducts(orderProductId: String): Boolean {
        // verificar si el producto se encuentra en la lista de pesado para poder mostrar los mensajes correctos.
        return (weightListSubject.value?.indexOfFirst { it.orderProductId == orderProductId } ?: -1) == -1
    }

    /**
     * Same check against the latest in-review list.
     */
    fun isNotInRemovalProducts(orderProductId: String): Boolean {
        // verificar si el producto se encuentra en la lista de eliminados para poder mostrar los mensajes correctos.
        return (removalListSubject.value?.indexOfFirst { it.orderProductId == orderProductId } ?: -1) == -1
    }

    /**
     * The "flow" extra picks the branch. A missing or unknown value, or a missing product
     * parcelable, does nothing.
     */
    fun handleFlowResult(dataIntent: Intent, eanScanned: String?) {
        when (dataIntent.getStringExtra("flow")) {
            "product" -> {
                val product = dataIntent.getParcelableExtra<ProductModel?>("product_data")
                product?.let { addProduct(it, eanScanned) }
            }
            "whim" -> {
                val currentOrderId = currentOrderId
                val currentOrder = currentOrderSubject.value?.order
                // The store id comes from the order held in currentOrderSubject and is 0 when that
                // state has no order.
                val storeId = currentOrder?.currentStoreId ?: 0
                val nameSearched = dataIntent.getStringExtra("name_searched")

                // currentOrderId is the selection at the moment of the call.
                val model = startAddManuallyProduct(
                    currentOrderId,
                    storeId,
                    eanScanned = eanScanned,
                    nameSearched = nameSearched.orEmpty(),
                )
                startActivitySubject.onNext(model)
            }
        }
    }
}
