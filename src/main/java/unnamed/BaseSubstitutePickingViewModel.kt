/*
 * Shared state and actions for substitute-picking screens: it holds the order, the product being
 * replaced and a list of suggested substitutes, and it opens camera and scanner screens through
 * startActivity. Callers pass ids through setOrderIds before setOrder, because setOrder looks the
 * product up by the stored order product id, posts it to the product LiveData and then calls
 * onProductLoaded. Suggestions arrive through postSuggestedProducts, are trimmed by
 * filterSuggestedProducts and are emptied by handleError. Subclasses override the open hooks,
 * whose defaults do nothing or return null or false. Several tracking methods take the original
 * product from resolveSelectedProduct and send their event only when it is non-null.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.ProductSubstitutionResponse
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.shopper.R

abstract class BaseSubstitutePickingViewModel(
    analyticsManager: TenderoAnalyticsEvents,
    private val localNotificationManager: NotificationDispatcher,
    private val showProductPriceExperiment: ShowProductPriceExperiment,
) : BaseAnalyticsViewModel(analyticsManager) {

    /**
     * Public and writable; it is kept across saveInstanceState and restoreInstanceState.
     */
    var eanScanned = ""
    /**
     * Key that setOrder searches the order with; it stays empty until setOrderIds is called.
     */
    private var orderProductId = ""
    private var orderId = ""
    /**
     * Stays 0 until setOrder copies the order's current store id;
     * isSubstituteRecommendationEnabled reads it.
     */
    private var storeId = 0
    private var storeType = ""
    private var storeGroup = ""
    private var requirePriceDifference = false
    /**
     * Substitute candidates, exposed read-only through getSuggestedProducts.
     */
    private val suggestedProducts: ValueLiveData<List<ProductModel>> = ValueLiveData()
    /**
     * Holds the product being substituted; getProduct and resolveSelectedProduct read from it.
     */
    private val productLiveData: ValueLiveData<ProductModel> = ValueLiveData()
    /**
     * Null until setOrder runs, and not written by saveInstanceState, so after a restore it is
     * null until setOrder is called again.
     */
    private var order: Order? = null
    var selectedProduct: ProductModel? = null
    /**
     * Counts overlapping showLoading calls so that the loading flag is cleared only when the count
     * drops to zero or below.
     */
    private var loadingCount = 0

    /**
     * Writes the ids, store data, current product, selection, scanned EAN and price flag under
     * fixed keys that restoreInstanceState reads back.
     */
    override fun saveInstanceState(): MutableMap<String, Any?> {
        val data = super.saveInstanceState()
        data["order_id"] = orderId
        data["store_type"] = storeType
        data["key_store_group"] = storeGroup
        data["order_product_id"] = orderProductId
        data["store_id"] = storeId
        data["product"] = productLiveData.value
        data["selected_product"] = selectedProduct
        data["ean_scanned"] = eanScanned
        data["require_price_difference"] = requirePriceDifference
        return data
    }

    /**
     * String fields go through toString, so a missing key becomes the text "null"; store_id and
     * require_price_difference are cast directly and throw if absent. The product is posted to the
     * LiveData rather than set.
     */
    override fun restoreInstanceState(instanceState: Map<String, Any>) {
        orderId = instanceState["order_id"].toString()
        storeType = instanceState["store_type"].toString()
        storeGroup = instanceState["key_store_group"].toString()
        orderProductId = instanceState["order_product_id"].toString()
        storeId = instanceState["store_id"] as Int
        productLiveData.postValue(instanceState["product"] as ProductModel?)
        selectedProduct = instanceState["selected_product"] as ProductModel?
        eanScanned = instanceState["ean_scanned"].toString()
        requirePriceDifference = instanceState["require_price_difference"] as Boolean
    }

    open fun openFlowProductActivity(
        substituteProduct: ProductModel? = null,
        newPrice: Double? = null,
        differencePriceEvidencePhoto: String? = null,
        isTrustworthy: Boolean? = null,
        isFlowTryManually: Boolean = false
    ) {}

    open fun openConfirmWeightProduct(product: ProductModel, mustAutoCompleteBalancePrice: Boolean, fromSeeker: Boolean = false): StartActivityModel? {
        return null
    }

    open fun onFlowStateChanged(hasMorePhotos: Boolean) {}

    /**
     * Copies store data from the order, then searches products, then whims, then removals for
     * orderProductId. The first match is posted as the product, with a removal flagged isDeleted,
     * and onProductLoaded is called. If no list matches, the product is left unchanged and the
     * hook is not called.
     */
    fun setOrder(order: Order) {
        this.order = order
        storeType = order.storeType
        storeId = order.currentStoreId
        storeGroup = order.storeGroup
        requirePriceDifference = order.requirePriceDifference

        val foundProduct = order.findProduct(orderProductId)
        if (foundProduct != null) {
            productLiveData.postValue(
                ProductModel(
                    foundProduct,
                    orderId = orderId,
                    orderColor = order.orderColor,
                    userFirstName = order.user.firstName
                )
            )
            onProductLoaded()
            return
        }

        val foundWhim = order.findWhim(orderProductId)
        if (foundWhim != null) {
            productLiveData.postValue(
                ProductModel(
                    foundWhim,
                    orderId = orderId,
                    orderColor = order.orderColor,
                    userFirstName = order.user.firstName
                )
            )
            onProductLoaded()
            return
        }

        val foundRemoval = order.findRemoval(orderProductId)
        if (foundRemoval != null) {
            productLiveData.postValue(
                ProductModel(
                    foundRemoval,
                    isDeleted = true,
                    orderId = orderId,
                    orderColor = order.orderColor,
                    userFirstName = order.user.firstName
                )
            )
            onProductLoaded()
            return
        }
    }

    open fun onProductLoaded() {
        // override if needed
    }

    /**
     * Stores the ids that setOrder searches with and passes into each ProductModel; call it before
     * setOrder.
     */
    open fun setOrderIds(orderId: String, orderProductId: String) {
        this.orderProductId = orderProductId
        this.orderId = orderId
    }

    /**
     * Each call raises the counter, so nested loads keep loading true.
     */
    override fun showLoading() {
        loadingCount++
        loading.value = true
    }

    /**
     * Example: two showLoading calls and then one hideLoading leave the count at 1 and loading
     * true; a second hide brings it to 0 and sets loading false. Extra hides push the count below
     * zero.
     */
    override fun hideLoading() {
        loadingCount--
        if (loadingCount <= 0)
            loading.value = false
    }

    /**
     * The default returns null; subclasses that offer a units selector override it.
     */
    open fun getFragmentModelUnitsSelector(
        product: ProductModel?,
        eanScanned: String? = null,
        newPrice: Double? = null,
        photo: String? = null,
        origin: String? = null
    ): AddFragmentModel? {
        return null
    }

    fun getOrder(): Order? {
        return order
    }

    fun getOrderId(): String {
        return orderId
    }

    fun getOrderProductId(): String {
        return orderProductId
    }

    fun getProduct(): ProductModel? {
        return productLiveData.value
    }

    fun getStoreId(): Int {
        return storeId
    }

    fun getStoreType(): String {
        return storeType
    }

    /**
     * Asks the price experiment about the current storeId, which is 0 before setOrder.
     */
    fun isSubstituteRecommendationEnabled() = showProductPriceExperiment.shouldShowPrice(storeId, ShowProductPriceExperiment.Flow.SUBSTITUTE_RECOMMENDATIONS)

    open fun onEanScanned(ean: String?) {}

    /**
     * Picks the product that substitutes are compared against. A product with a productSuggestion
     * yields a new ProductModel built from that suggestion with the same orderProductId. Otherwise
     * a whim with a replacedProduct yields that replaced product, and any other product is
     * returned as is. Returns null when no product is loaded.
     */
    fun resolveSelectedProduct(): ProductModel? = getProduct()?.let { productModel ->
        productModel.productSuggestion?.let { suggestion ->
            ProductModel(
                suggestion,
                productModel.orderProductId,
            )
        } ?: if (productModel.isWhim && productModel.replacedProduct != null) {
            productModel.replacedProduct
        } else {
            productModel
        }
    }

    /**
     * Sets startActivity to a confirm-camera launch with request code 10018 and the
     * price-difference titles for the current orderId.
     */
    fun showPriceDifferenceDialog() {
        startActivity.value = startConfirmCamera(
            requestCode = 10018,
            confirmCameraModel = ConfirmCameraModel(
                orderId = orderId,
                toolbarTitle = R.string.copy_take_photo_price_difference_toolbar_title,
                toolbarConfirmationTitle = R.string.copy_take_photo_price_difference_toolbar_title_confirm,
                productFlow = 2,
            )
        )
    }

    /**
     * Delegates to filterSuggestedProducts, which also records a skip event.
     */
    fun removeSuggestion(product: ProductModel) {
        filterSuggestedProducts(product)
    }

    fun getSuggestedProducts(): LiveData<List<ProductModel>> {
        return suggestedProducts
    }

    open fun requiresPriceDifferenceEvidence(): Boolean {
        return false
    }

    /**
     * Wraps the arguments in a user notification and passes it to the notification dispatcher.
     */
    fun sendLocalNotification(userFirstName: String, imageUrl: String, orderColor: String) {
        localNotificationManager.showNotification(
            NotificationData.UserNotification(userFirstName, imageUrl, orderColor)
        )
    }

    /**
     * Records the picking-started event before opening the camera screen with request code 10023
     * and the given window text.
     */
    fun showCameraPhotoDialog(windowCopy: String) {
        trackPickingStarted()
        startActivity.value = startConfirmCamera(
            requestCode = 10023,
            confirmCameraModel = ConfirmCameraModel(
                orderId = orderId,
                toolbarTitle = R.string.copy_take_camera_photo,
                toolbarConfirmationTitle = R.string.copy_take_camera_photo,
                productFlow = 7,
                windowCopy = windowCopy,
                windowIconRes = R.drawable.ic_gondola
            )
        )
    }

    /**
     * Converts each suggestion into a ProductModel with the stored orderId and the order's current
     * store id, or 0 when no order is set, and replaces the whole list.
     */
    fun postSuggestedProducts(suggestedProducts: ProductSubstitutionResponse) {
        val mappedSuggestions = suggestedProducts.suggestions
            .map { suggestion -> ProductModel(suggestion, orderId, order?.currentStoreId ?: 0) }

        this.suggestedProducts.value = mappedSuggestions
    }

    /**
     * An error replaces the suggestions with an empty list before it is shown, so observers get an
     * empty list instead of the previous one.
     */
    override fun handleError(throwable: Throwable) {
        suggestedProducts.value = emptyList()
        showError(throwable)
    }

    /**
     * Sends the skip event for the given product, then drops every suggestion whose
     * isHighConfidence is true, not only the given one. If no list has been posted yet, the value
     * stays null.
     */
    fun filterSuggestedProducts(highConfidenceProduct: ProductModel) {
        trackSubstituteSkipped(highConfidenceProduct)
        val filteredProducts = suggestedProducts.value
            ?.filter { product -> !product.isHighConfidence() }
        suggestedProducts.value = filteredProducts
    }

    /**
     * Records the selection, then sets startActivity to open the scanner for the chosen substitute
     * with request code 10017.
     */
    fun requestSubstituteConfirmation(order: Order, productSubstitute: ProductModel) {
        trackSubstituteSelected(productSubstitute)
        startActivity.value = startScanProduct(
            buildScannerIntentData(order, productSubstitute),
            10017
        )
    }

    /**
     * Passes the order id, the current store id as text, the substitute, the order state and the
     * original store type to ScannerIntentData.create.
     */
    private fun buildScannerIntentData(order: Order, productSubstitute: ProductModel): ScannerIntentData {
        return ScannerIntentData.create(
            order.id,
            order.currentStoreId.toString(),
            productSubstitute,
            order.state,
            order.originalStoreType
        )
    }

    private fun productToLogString(product: ProductModel): String {
        return mapOf(
            "id_product" to product.productId,
            "score" to product.score,
            "name" to product.name,
        ).toString()
    }

    private fun productsToLogString(products: List<ProductModel>): String {
        return products.map { product ->
            mapOf(
                "id_product" to product.productId,
                "score" to product.score,
                "name" to product.name,
            )
        }.toString()
    }

    private fun trackPickingStarted() {
        analyticsManager.trackPickingEvent(PickingAnalyticsEvents.SelectOfferPossibleSubstitute(orderId))
    }

    /**
     * The event is sent only when a product resolves, and it carries the substitute's orderId.
     */
    private fun trackSubstituteSelected(product: ProductModel) {
        val originalProduct = resolveSelectedProduct()
        if (originalProduct != null) {
            analyticsManager.trackPickingEvent(
                PickingAnalyticsEvents.SelectSelectSubstitute(
                    product.orderId
                )
            )
        }
    }

    /**
     * Sends the skipped product id and the original product id as strings, and only when an
     * original product resolves.
     */
    private fun trackSubstituteSkipped(product: ProductModel) {
        val originalProduct = resolveSelectedProduct()
        if (originalProduct != null) {
            analyticsManager.trackPickingEvent(
                PickingAnalyticsEvents.SelectMoreOptions(
                    product.orderId,
                    product.productId.toString(),
                    originalProduct.productId.toString()
                )
            )
        }
    }

    fun trackSubstituteScreenShown() {
        analyticsManager.trackPickingEvent(PickingAnalyticsEvents.ViewOfferSubstituteScreen(orderId))
    }

    /**
     * Uses 0L as the product id when nothing is loaded, so this event is sent even without a
     * product.
     */
    fun trackSubstituteSearchOpened() {
        analyticsManager.trackPickingEvent(PickingAnalyticsEvents.SelectFindSubstitute(resolveSelectedProduct()?.productId ?: 0L, orderId))
    }

    /**
     * Same event and guard as trackSubstituteSelected.
     */
    fun trackRecommendedProductSelected(product: ProductModel) {
        val originalProduct = resolveSelectedProduct()
        if (originalProduct != null) {
            analyticsManager.trackPickingEvent(
                PickingAnalyticsEvents.SelectSelectSubstitute(
                    product.orderId
                )
            )
        }
    }

    /**
     * Sends the original product together with a text list of each recommended product's id, score
     * and name, and only when an original product resolves.
     */
    fun trackRecommendationsShown(products: List<ProductModel>) {
        val originalProduct = resolveSelectedProduct()
        if (originalProduct != null) {
            analyticsManager.trackPickingEvent(
                PickingAnalyticsEvents.ViewOfferSubstituteList(orderId, originalProduct, productsToLogString(products))

            )
        }
    }
}
