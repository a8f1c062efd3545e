/*
 * Runs the screen where a picker replaces an ordered product with a substitute. init passes the
 * order ids to the base class and subscribes to order updates. Once the base class reports the
 * product loaded, suggested substitutes are fetched and posted. Each user choice (scanner, seeker,
 * manual search, a picked suggestion or a photo) becomes a StartActivityModel on startActivity, or
 * an upload that finishes the screen. The choice between weight confirmation and the flow-product
 * screen depends on the sale type and on store features, checked against the order that
 * PickingViewModel finds for the current order id.
 */
package com.valvavan.rennenia.viewModels.product

import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.utils.ImageUtils
import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.StoreFeature
import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.request.OfferPossibleSubstituteBody
import com.valvavan.rennenia.network.models.orders.request.OfferPossibleSubstituteParams
import com.valvavan.rennenia.ui.genericModel.ChangeProductReasonInfo
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.ProductSubstitutionModel
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.rennenia.viewModels.order.PickingViewModel
import com.valvavan.shopper.R

import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

import unnamed.TenderoAnalyticsEvents
import unnamed.AppPreferences
import unnamed.BaseSubstitutePickingViewModel
import unnamed.BillStorage
import unnamed.MediaFileHelper
import unnamed.NotificationDispatcher
import unnamed.PreferenceKeys
import unnamed.ResourceProvider
import unnamed.SaleTypes
import unnamed.StoreFeatureConditions
import unnamed.orFalse
import unnamed.startAddManuallyProduct
import unnamed.startScanProduct
import unnamed.startFlowProduct
import unnamed.startSeeker
import unnamed.startConfirmWeightProduct
import unnamed.toIntOrZero
import unnamed.toLongOrZero

/**
 * pickingViewModel is used only to look up the order for feature checks, and notificationManager
 * only to register the listener in init, so neither is kept as a field.
 */
class ProductSubstitutionViewModel(
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val productManager: ProductManager,
    private val pickingViewModel: PickingViewModel,
    private val storeConditionsManager: StoreFeatureConditions,
    private val resourceProvider: ResourceProvider,
    private val storageManager: BillStorage,
    private val prefsManager: AppPreferences,
    private val profileManager: ProfileManager,
    notificationManager: CustomNotificationsManager,
    analyticsManager: TenderoAnalyticsEvents,
    localNotificationManager: NotificationDispatcher,
    showProductPriceExperiment: ShowProductPriceExperiment
) : BaseSubstitutePickingViewModel(analyticsManager, localNotificationManager, showProductPriceExperiment) {

    init {
        // The screen key ties custom notifications received while this screen is alive to this
        // view model.
        addCustomNotificationListener(notificationManager, "product_substitution_screen")
    }

    /**
     * Passed into FlowProductModelView when buildReplaceProductActivity takes the flow-product
     * route.
     */
    private var changeReasonInfo: ChangeProductReasonInfo? = null
    /**
     * Written by initPhotoFile just before uploadPhoto reads it, so uploadPhoto depends on
     * initPhotoFile having run first.
     */
    private var photoFile: File? = null

    /**
     * A null product is ignored. Setting isFromSeeker only matters when the weight-confirmation
     * route is chosen.
     */
    fun openReplaceActivity(product: ProductModel?, eanCode: String?) {
        product?.let {
            startActivity.value = buildReplaceProductActivity(it, eanCode, isFromSeeker = true)
        }
    }

    private fun buildReplaceProductActivity(
        product: ProductModel,
        eanCode: String?,
        isFlowTryManually: Boolean = false,
        isFromSeeker: Boolean = false
    ): StartActivityModel {
        // hasFeatureForOrder returns false when the order cannot be found, so the weight flow
        // counts as on unless the physical store explicitly enables WEIGHT_PRODUCE_FLOW_OFF. A
        // product for which isWw is true with that feature off goes to weight confirmation;
        // anything else goes to the flow-product screen.
        return if (SaleTypes.isWw(product.saleType) && !hasFeatureForOrder(getOrderId(), StoreFeature.WEIGHT_PRODUCE_FLOW_OFF)) {
            startConfirmWeightProduct(ConfirmWeightProductModel(
                orderId = product.orderId,
                productId = product.orderProductId,
                originalProduct = getProduct(),
                productToConfirm = product,
                viewType = "replace_product",
                mustAutoCompleteBalancePrice = isAutomatedBalancePriceOn(),
                fromSeeker = isFromSeeker
            ), 1002)
        } else {
            // The original order product decides the view type, not the substitute: a whim
            // original gives "replace_whim".
            val viewType = if (getProduct()?.whim == true) {
                "replace_whim"
            } else {
                "replace_product"
            }
            startFlowProduct(FlowProductModelView(
                product,
                viewType,
                eanCode,
                changeReasonInfo,
                isFlowTryManually = isFlowTryManually,
                orderProduct = getProduct()
            ))
        }
    }

    /**
     * The scanner counts as available unless the store enables TURN_OFF_SCANNER.
     */
    private fun isScannerAvailable(storeId: Int) = !storeConditionsManager.isFeatureEnabled(
        storeId,
        StoreFeature.TURN_OFF_SCANNER
    )

    fun buildProductActivity(product: ProductModel): StartActivityModel =
        buildReplaceProductActivity(product, product.eanCode)

    /**
     * Sends along whatever eanScanned was stored by the last buildScanActivity call.
     */
    fun buildSearchActivity(nameSearched: String): StartActivityModel {
        return startAddManuallyProduct(
            getOrderId(),
            getStoreId(),
            getOrderProductId(),
            24000,
            null,
            this.eanScanned,
            nameSearched
        )
    }

    fun buildScanActivity(eanScanned: String?): StartActivityModel {
        // Stored before the seeker opens so a later manual search can reuse it; null becomes an
        // empty string.
        this.eanScanned = eanScanned.orEmpty()
        return startSeeker(
            orderId = getOrderId(),
            storeId = getStoreId(),
            storeType = getStoreType(),
            requestCode = 10016,
            productIdToExclude = getProduct()?.productId.toString(),
            mustAddCustomProduct = isCustomProductAllowed(),
            mustExcludeOriginalProduct = true
        )
    }

    /**
     * Unlike buildScanActivity, this relies on startSeeker's defaults for the request code and the
     * custom-product and exclusion flags.
     */
    fun openSearchScreen() {
        startActivity.value = startSeeker(getOrderId(), getStoreId(), getStoreType(), productIdToExclude = getProduct()?.productId.toString())
    }

    /**
     * Does nothing when no order is loaded. Scanner availability is checked against the physical
     * store, but the seeker fallback opens on currentStoreId.
     */
    fun onReplaceWithScanner() {
        getOrder()?.let { order ->
            if (isScannerAvailable(order.currentPhysicalStoreId)) {
                openScanner(order, getProduct()?.productId.toString())
            } else {
                startActivity.value = startSeeker(
                    orderId = order.id,
                    storeId = order.currentStoreId,
                    storeType = order.storeType,
                    requestCode = 10016,
                    productIdToExclude = getProduct()?.productId.toString(),
                    mustAddCustomProduct = isCustomProductAllowed(),
                    mustExcludeOriginalProduct = true
                )
            }
        }
    }

    /**
     * Custom products stay on unless the order's physical store enables TURN_OFF_CUSTOM_PRODUCTS.
     */
    private fun isCustomProductsEnabled() = !hasFeatureForOrder(getOrderId(), StoreFeature.TURN_OFF_CUSTOM_PRODUCTS)

    // Custom products are never offered when the original product is a whim
    private fun isCustomProductAllowed(): Boolean = !getProduct()?.whim.orFalse() && isCustomProductsEnabled()

    /**
     * The store id is sent as a string and the original store type goes along, so the scanner
     * works against the store the order came from.
     */
    private fun openScanner(order: Order, productId: String?) {
        startActivity.value = startScanProduct(
            ScannerIntentData.create(
                orderId = order.id,
                storeId = order.currentStoreId.toString(),
                productId = productId,
                originalStoreType = order.originalStoreType
            ),
            10014
        )
    }

    /**
     * The only shown place that sets the order ids and starts the order subscription; the builders
     * read the order through getOrderId and getOrder.
     */
    fun init(dataModel: ProductSubstitutionModel) {
        super.setOrderIds(dataModel.orderId, dataModel.orderProductId)
        subscribeOrdersChange()
    }

    private fun subscribeOrdersChange() {
        // Order updates are delivered to setOrder, tied to this view model as the observer.
        observeOrderChanges.observeOrderChanges(this, getOrderId(), ::setOrder)
    }

    /** The product is posted to the main thread before this hook runs: its substitutes are asked for after it. */
    override fun onProductLoaded() {
        android.os.Handler(android.os.Looper.getMainLooper()).post(::getSubstituteProducts)
    }

    fun getSubstituteProducts() {
        getProduct()?.let {
            // When the product carries a suggestion, substitutes are requested for the suggested
            // product; a null suggestion gives id 0.
            val productId = if (it.hasProductSuggestion()) {
                it.productSuggestion?.productId ?: 0L
            } else {
                it.productId
            }
            // Missing order fields fall back to 0 or an empty string. Results go to
            // postSuggestedProducts and errors to handleError, and the subscription joins the
            // shared subscriptions.
            subscriptions.add(baseSubscriptionsSingle(productManager.getSuggestedProducts(productId, getOrder()?.currentStoreId.toIntOrZero(), getOrder()?.user?.id.toLongOrZero(), getOrder()?.id.orEmpty()))
                .subscribe(::postSuggestedProducts, ::handleError)
            )
        }
    }

    override fun openFlowProductActivity(
        substituteProduct: ProductModel?,
        newPrice: Double?,
        differencePriceEvidencePhoto: String?,
        isTrustworthy: Boolean?,
        isFlowTryManually: Boolean
    ) {
        // A null argument keeps the earlier selection. For example, a retry with null reopens the
        // product chosen in onProductSubstituteSelected.
        this.selectedProduct = substituteProduct ?: this.selectedProduct
        selectedProduct?.let { productSubstitution ->
            startActivity.value = buildReplaceProductActivity(productSubstitution, productSubstitution.eanCode, isFlowTryManually)
        }
    }

    /**
     * The newest file in the pictures folder is resized to fit 1000 by 1000 and then uploaded.
     */
    fun initPhotoFile() {
        // Takes the newest picture and resizes it before uploading
        MediaFileHelper.run {
            photoFile = ImageUtils.resizeImageFile(
                getLatestFile(getPicturesFolder(resourceProvider.context)),
                1000,
                1000
            )
        }
        uploadPhoto()
    }

    private fun uploadPhoto() {
        // The upload folder comes from a string resource filled with the lowercased country code
        // and the profile id. The spinner shows on subscribe and hides in doFinally, so it also
        // hides on error. Success finishes the screen; failure shows a service error.
        subscriptions.add(
            storageManager.upload(
                resourceProvider.getString(
                    R.string.path_folder_bill,
                    prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(),
                    profileManager.profileId
                ),
                photoFile!!
            )
                .doOnSubscribe { showLoading() }
                .flatMapCompletable { url ->
                    sendLocalNotification(getOrder()?.customerName.orEmpty(), url, getOrder()?.orderColor.orEmpty())
                    // The local notification is sent before the offer, so it still goes out if the
                    // offer request fails. Only the offer's completable decides success.
                    return@flatMapCompletable offerSubstituteFor(url)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe({ finish() }, ::showServiceError)
        )
    }

    /**
     * The storekeeper name is uppercased; missing ids become 0 and missing names become empty
     * strings.
     */
    private fun offerSubstituteFor(photoUrl: String) =
        productManager.offerPossibleSubstitute(
            OfferPossibleSubstituteBody(
                getOrderId(),
                getProduct()?.productId.toLongOrZero(),
                OfferPossibleSubstituteParams(
                    userId = getOrder()?.orderUser?.id.toLongOrZero(),
                    userName = getOrder()?.customerName.orEmpty(),
                    urlPhoto = photoUrl,
                    productName = getProduct()?.name.orEmpty(),
                    storekeeperName = profileManager.profileName.uppercase()
                )
            )
        )

    /**
     * The substitute is stored first so later retries through openFlowProductActivity can reuse
     * it.
     */
    fun onProductSubstituteSelected(productSubstitute: ProductModel) {
        this.selectedProduct = productSubstitute

        // The first matching branch wins. A substitute whose sale type starts with W, while the
        // weight flow is on, goes to weight confirmation even if it is scannable. With no order
        // loaded, error throws IllegalStateException.
        getOrder()?.let { order ->
            when {
                needsWeightConfirmation(productSubstitute) -> navigateSubstituteWithPrice(productSubstitute)
                isScannerAvailable(order.currentPhysicalStoreId) && productSubstitute.scannable -> requestSubstituteConfirmation(order, productSubstitute)
                else -> navigateReplace(productSubstitute)
            }
        } ?: error("ProductSubstitute must not be null for this flow")
    }

    private fun navigateReplace(model: ProductModel) {
        // Uses startsWithW, whereas buildReplaceProductActivity uses isWw. Unlike that builder, no
        // fromSeeker flag is set here.
        startActivity.value = if (SaleTypes.startsWithW(model.saleType) && !hasFeatureForOrder(getOrderId(), StoreFeature.WEIGHT_PRODUCE_FLOW_OFF)) {
            startConfirmWeightProduct(ConfirmWeightProductModel(
                orderId = model.orderId,
                productId = model.orderProductId,
                originalProduct = getProduct(),
                productToConfirm = model,
                viewType = "replace_product",
                mustAutoCompleteBalancePrice = isAutomatedBalancePriceOn()
            ), 1002)
        } else {
            // Only the view type and the original product go along; no EAN or change reason is
            // passed.
            startFlowProduct(FlowProductModelView(
                model,
                viewType = if (getProduct()?.whim == true) "replace_whim" else "replace_product",
                orderProduct = getProduct()
            ))
        }
    }

    private fun navigateSubstituteWithPrice(model: ProductModel) {
        // Automated balance price comes from the order's store features.
        startActivity.value = openConfirmWeightProduct(model, isAutomatedBalancePriceOn())
    }

    /**
     * Uses request code 10021 and sends no order product id, unlike the 1002 route in
     * buildReplaceProductActivity.
     */
    override fun openConfirmWeightProduct(
        product: ProductModel,
        mustAutoCompleteBalancePrice: Boolean,
        fromSeeker: Boolean
    ): StartActivityModel =
        startConfirmWeightProduct(ConfirmWeightProductModel(
            orderId = product.orderId,
            originalProduct = getProduct(),
            productToConfirm = product,
            viewType = "replace_product",
            mustAutoCompleteBalancePrice = mustAutoCompleteBalancePrice
        ), 10021)

    private fun needsWeightConfirmation(product: ProductModel): Boolean {
        // True unless the order's physical store enables WEIGHT_PRODUCE_FLOW_OFF, including when
        // no order is found.
        val chickenCheckNeeded = !hasFeatureForOrder(getOrderId(), StoreFeature.WEIGHT_PRODUCE_FLOW_OFF)
        return chickenCheckNeeded && SaleTypes.startsWithW(product.saleType)
    }

    fun hasFeatureForOrder(orderId: String, storeFeature: StoreFeature): Boolean {
        // Looks the order up through PickingViewModel, not through this view model's own order,
        // and checks the feature against its currentPhysicalStoreId.
        return pickingViewModel.findOrder(orderId)?.run {
            storeConditionsManager.isFeatureEnabled(currentPhysicalStoreId, storeFeature)
        } ?: false
    }

    /**
     * False when AUTOMATED_BALANCE_PRICE_ON is not enabled or the order cannot be found.
     */
    fun isAutomatedBalancePriceOn(): Boolean =
        hasFeatureForOrder(getOrderId(), StoreFeature.AUTOMATED_BALANCE_PRICE_ON)
}
