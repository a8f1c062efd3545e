/*
 * Drives a barcode-scanning screen that confirms, looks up or adds a product for an order, with
 * the behaviour chosen by the typeFlow string from ScannerIntentData. setIntentData must run
 * first: it fills the lateinit fields, publishes the product to scan and picks the primary
 * scanner. After that, each onEanScanned call is routed either to a local EAN comparison or to a
 * ProductRepository lookup, whose Rx response is handled on success and on error. Outcomes leave
 * through three channels: finishActivity carrying a ProductScannerResult, fragment carrying a
 * dialog, and scanStatus switching between preview and manual-entry states. Failed attempts are
 * counted, and once the configured limit is reached the active scanner is swapped once to its
 * fallback.
 */
package com.valvavan.rennenia.viewModels.scan

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.scanner.ScannedProductInfoBody
import com.valvavan.rennenia.network.models.scanner.ScannedProductResponse
import com.valvavan.rennenia.network.models.scanner.ScannerProductModel
import com.valvavan.rennenia.ui.dialogs.ConfirmationScannedProductDialog
import com.valvavan.rennenia.ui.dialogs.ScannerAddProductDialog
import com.valvavan.rennenia.ui.dialogs.ScannerNudgeDialog
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import com.rennenia.scanner.ValvavanScanner

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import unnamed.BarcodeScannerConfigLoader
import unnamed.ExperimentService
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ProductDialogPrefs
import unnamed.ProductRepository
import unnamed.ScannerRequest
import unnamed.ScannerSettings
import unnamed.SupportNavigation
import unnamed.TenderoAnalyticsEvents
import unnamed.eansMatch
import unnamed.ErrorMapper
import unnamed.orFalse
import unnamed.orZero

/**
 * The inherited fragment, finishActivity, startActivity, loading and subscriptions values are the
 * only way results reach the screen; no method here returns a result to its caller.
 */
class ScannerViewModel(
    private val scannerApi: ProductRepository,
    private val analyticsManager: TenderoAnalyticsEvents,
    private val profileManager: ProfileManager,
    private val split: ExperimentService,
    private val showProductPriceExperiment: ShowProductPriceExperiment
) : AndroidViewModel() {

    private lateinit var scannerIntentData: ScannerIntentData
    /**
     * Holds one of "confirm_product", "scan_product", "add_product" or "confirm_product_locally";
     * any other value makes onEanScanned ignore scans.
     */
    private lateinit var typeFlow: String
    private var originId: String? = null
    private var intentSource: String? = null
    private var orderReference: String? = null
    /**
     * Kept so that manual-entry results built later by returnScanResult can still report the last
     * code read; it is null if nothing was scanned.
     */
    private var lastScannedEan: String? = null

    /**
     * Counts failed or rejected scans; it is compared both with the config's maxFailedAttempts and
     * with the fixed limit in hasExceededScanAttempts.
     */
    private var scanAttemptCount = 0
    /**
     * Set by a manual or automatic fallback and reported, then cleared, by the next scanner
     * selected or dismissed event.
     */
    private var fallbackReason: String? = null
    private var scannerConfig: ScannerSettings? = null
    private var fallbackTimerJob: Job? = null
    /**
     * One-shot guard: the automatic fallback fires at most once per ViewModel.
     */
    private var fallbackAllowed = true

    private val statusLiveData = MutableLiveData<BaseStatus>()
    private val productLiveData = MutableLiveData<ProductModel>()

    /**
     * Raised only by the fallback timer and lowered when the scanner is switched.
     */
    private val mutableLoading = MutableStateFlow(false)
    val scanLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()
    private val mutableActiveScanner = MutableStateFlow<ValvavanScanner?>(null)
    val activeScanner: StateFlow<ValvavanScanner?> = mutableActiveScanner.asStateFlow()

    val scanStatus: LiveData<BaseStatus>
        get() = statusLiveData

    val productToScan: LiveData<ProductModel>
        get() = productLiveData

    /**
     * Needs setIntentData to have run, because reading the lateinit fields before that throws
     * UninitializedPropertyAccessException.
     */
    override fun createSavedState(): Bundle {
        val bundle = super.createSavedState()
        bundle.putParcelable("scanner_intent_data", scannerIntentData)
        bundle.putString("flow_scan", typeFlow)
        return bundle
    }

    override fun restoreState(savedInstanceState: Bundle) {
        // If the bundle has no intent data, the value already held is kept; with neither, the read
        // at the end of this method throws.
        val scannerData = savedInstanceState.getParcelable<ScannerIntentData>("scanner_intent_data")
        if (scannerData != null) {
            scannerIntentData = scannerData
        }
        // A missing flow key yields "", which matches no flow branch, so scans are then ignored.
        typeFlow = savedInstanceState.getString("flow_scan", "")
        productLiveData.value = scannerIntentData.productToScan
    }

    /**
     * typeFlow must be assigned before emitSelectedProduct and initScanner, because both read it
     * or the intent data.
     */
    fun setIntentData(scannerIntentData: ScannerIntentData) {
        this.scannerIntentData = scannerIntentData
        typeFlow = scannerIntentData.typeFlow
        // The orderId, storeId and customerName fields feed originId, orderReference and
        // intentSource respectively; later requests and results read those copies.
        originId = scannerIntentData.orderId
        orderReference = scannerIntentData.storeId
        intentSource = scannerIntentData.customerName
        emitSelectedProduct()
        initScanner()
    }

    fun onEanScanned(eanScan: String) {
        lastScannedEan = eanScan
        // "scan_product" never checks the code and returns it at once; both "confirm_product" and
        // "add_product" go through processScannedEan.
        when (typeFlow) {
            "confirm_product" ->
                processScannedEan(eanScanned = eanScan)
            "scan_product" ->
                emitResult(
                    ProductScannerResult.ScanResult(
                        eanScan, "found_with_scanner",
                        productLiveData.value?.productId.toString())
                )
            "add_product" ->
                processScannedEan(eanScan)
            "confirm_product_locally" ->
                handleLocalConfirmation(eanScan)
        }
    }

    /**
     * Branches are tried in order and only the first that matches runs. For "add_product" all
     * three confirm_product conditions fail, so it always goes to the remote lookup.
     */
    private fun processScannedEan(eanScanned: String) {
        if (
            typeFlow == "confirm_product" && !productLiveData.value?.isValidEan.orFalse()
        ) {
            // The product is treated as having no usable EAN, so any scan confirms it; the offline
            // event is flagged productWithoutEan.
            productLiveData.value?.let {
                registerOfflineScanEvent(
                    buildScanBody(
                        eanScanned = eanScanned,
                        productWithoutEan = true,
                        matchWithNoZero = null
                    )
                )
                emitConfirmedRemotely(eanScanned, it)
            }
        } else if (
            typeFlow == "confirm_product" &&
            isEanMatchingProduct(eanScanned, productLiveData.value)
        ) {
            // Exact string equality with eanCode or with an entry of multiEanList confirms locally
            // with matchWithNoZero left false.
            productLiveData.value?.let { confirmProductLocally(product = it, eanScanned = eanScanned) }
        } else if (
            typeFlow == "confirm_product" &&
            (eansMatch(eanScanned, productLiveData.value?.eanCode ?: "") ||
                    compareEanWithProductCodes(eanScanned)?.contains(true).orFalse())
        ) {
            productLiveData.value?.let {
                // Reached only after exact equality failed, so the eansMatch result is recorded as
                // a retry match through both matchWithNoZero and a separate analytics event.
                confirmProductLocally(product = it, eanScanned = eanScanned, matchWithNoZero = true)
                analyticsManager.trackPickingEvent(
                    PickingAnalyticsEvents.ScanSuccessRetryNoZero(
                        it.orderId, it.productId, eanScanned
                    )
                )
            }
        } else {
            // None of the local checks matched, so the server decides; the response is handled in
            // handleScanResponse.
            callGetProductInfo(
                scannedProductBody = buildScanBody(
                    eanScanned = eanScanned,
                    productWithoutEan = false,
                    matchWithNoZero = null
                ), eanScanned = eanScanned
            )
        }
    }

    private fun handleLocalConfirmation(eanScan: String) {
        productLiveData.value?.let {
            // The comparison ignores case and checks eanCode only, not multiEanList. On a mismatch
            // the screen returns to preview and the attempt is counted.
            if(it.eanCode.equals(eanScan, true)) {
                emitResult(
                    ProductScannerResult.ConfirmProductLocallyResult(eanScan, it.orderProductId)
                )
            } else {
                incrementScanAttempts()
                statusLiveData.value = BaseStatus("scan_preview")
                showErrorMessage(R.string.scan_scanned_product_not_match)
            }
        }
    }

    private fun callGetProductInfo(
        scannedProductBody: ScannedProductInfoBody,
        eanScanned: String
    ) {
        // The returned disposable is added to subscriptions; a success goes to handleScanResponse
        // and any error goes to handleFlowError.
        subscriptions.add(
            scannerApi.getProductInfo(scannedProductBody = scannedProductBody).baseSubscriptionsObservable()
            .subscribe(
                { result ->
                    handleScanResponse(eanScanned, result)
                }, {
                        error -> handleFlowError(error)
                })
        )
    }

    private fun handleScanResponse(eanScanned: String, result: ScannedProductResponse) {
        when {
            // Only the first scan result is used. When the response has neither results nor
            // scanFallback, no state or loading flag changes.
            result.scanResults?.firstOrNull() != null -> {
                result.scanResults?.firstOrNull()?.let {
                    handleScannedProduct(it, eanScanned = eanScanned)
                }
            }
            result.scanFallback != null -> {
                when (result.scanFallback) {
                    "local_match" -> {
                        handleLocalMatch(eanScanned)
                    }
                    else -> markTryManually()
                }
            }
        }
    }

    /**
     * Matches the scanned EAN against the current product's EAN fields when the API
     * asks for a local match; otherwise falls back to manual entry.
     */
    private fun handleLocalMatch(eanScanned: String) {
        productLiveData.value?.let {
            // Outside "confirm_product" a local match is never accepted, even when the EAN fields
            // agree.
            if(typeFlow == "confirm_product" && isEanMatchingProduct(eanScanned,it)){
                emitConfirmedRemotely(eanScanned, it)
            } else {
                markTryManually()
            }
        } ?: markTryManually()
    }

    private fun handleScannedProduct(
        eanScannedProduct: ScannerProductModel,
        eanScanned: String
    ) {
        // The success event is tracked for every returned product before the flow is checked,
        // including products that later turn out to be mismatches.
        trackProductEvent(ProductModel(eanScannedProduct, getOriginId()))
        // "scan_product" and "confirm_product_locally" never call the server, so they have no
        // branch here.
        when (typeFlow) {
            "confirm_product" -> handleFoundProduct(eanScannedProduct, eanScanned)
            "add_product" -> showAddProductDialog(eanScanned, eanScannedProduct)
        }
    }

    private fun showAddProductDialog(eanScan: String, result: ScannerProductModel) {
        val product = ProductModel(result, getOriginId())
        // Dismissing counts a failed attempt and reopens the preview; confirming returns the
        // looked-up product as an AddProductResult; the chat action opens the storekeeper chat.
        fragment.value = ScannerAddProductDialog(
            product,
            intentSource,
            scannerIntentData.orderState,
            scannerIntentData.originalStoreType,
            scannerIntentData.storeId
        ).withOnDismissListener {
            incrementScanAttempts()
            statusLiveData.value = BaseStatus("scan_preview")
        }.withFoundProductListener {
            emitResult(
                ProductScannerResult.AddProductResult(
                    eanScan, "found_with_scanner",
                    getOriginId(), getOrderReference(), product
                )
            )
        }.withOpenChatListener {
            notifyStorekeeperClient()
        }
    }

    private fun handleFoundProduct(
        eanScannedProduct: ScannerProductModel,
        eanScan: String
    ) {
        productLiveData.value?.let {
            // Identity is decided by productId alone; the EAN values are not compared again here.
            if (eanScannedProduct.productId == it.productId) {
                emitConfirmedRemotely(eanScan, it)
            } else {
                showProductMismatch(eanScannedProduct, it)
            }
        }
    }

    private fun showProductMismatch(
        productScanned: ScannerProductModel,
        productToScan: ProductModel
    ) {
        val productScannedModel = ProductModel(productScanned, getOriginId())
        trackProductSwap(
            productToScan = productToScan,
            productScanned = productScannedModel
        )
        // The attempt is counted before the dialog is shown, so a mismatch can trigger the
        // automatic scanner fallback while the dialog is open.
        incrementScanAttempts()
        fragment.value = buildConfirmationDialog(
            productToScan,
            productScannedModel,
            BaseStatus("scan_preview")
        )
    }

    private fun handleFlowError(error: Throwable) {
        val errorInfo = ErrorMapper.mapError(error)
        // The duplicate-in-list error code returns to preview with the server message and does not
        // count an attempt; every other error, including one ErrorMapper cannot map, goes to
        // manual entry and is counted.
        if(errorInfo?.errorCode.toString() == "scanned_product_already_exists_in_grocery_list") {
            loading.value = false
            statusLiveData.value = BaseStatus("scan_preview")
            // When the mapped error carries no message, an empty string is shown.
            showErrorText(errorInfo?.message ?: "")
        } else {
            markTryManually()
        }
    }

    /**
     * Clears the shared loading flag and moves the screen to manual entry, after counting the
     * attempt.
     */
    private fun markTryManually() {
        incrementScanAttempts()
        loading.value = false
        statusLiveData.value = BaseStatus("try_manually")
    }

    /**
     * Returns null when there is no product or no multiEanList, which the caller treats the same
     * as no match.
     */
    private fun compareEanWithProductCodes(eanCode: String): List<Boolean>? =
        productLiveData.value?.multiEanList?.map { eansMatch(eanCode, it) }

    /**
     * "add_product" is left out, so productToScan stays empty in that flow and product-dependent
     * checks read null.
     */
    private fun emitSelectedProduct() {
        when (typeFlow) {
            "confirm_product",
            "scan_product",
            "confirm_product_locally" -> {
                productLiveData.value = scannerIntentData.productToScan
            }
        }
    }

    /**
     * Plain string equality: a code that differs only by a leading zero does not match here.
     */
    private fun isEanMatchingProduct(eanScanned: String, product: ProductModel?): Boolean {
        return product?.eanCode == eanScanned || product?.multiEanList?.contains(eanScanned).orFalse()
    }

    private fun emitConfirmedRemotely(eanScanned: String, product: ProductModel) {
        // Used by every scanner-based confirmation, including the local ones, so the caller always
        // sees the "found_with_scanner" state.
        emitResult(
            ProductScannerResult.ConfirmProductRemotelyResult(
                eanScanned,
                "found_with_scanner",
                getOriginId(),
                product.orderProductId
            )
        )
    }

    private fun emitResult(result: ProductScannerResult) {
        // Result code -1 and the extra key are the contract with the screen that receives the
        // result; a single ProductScannerResult is sent.
        finishActivity.value = FinishActivityModel(-1, mapOf("EXTRA_KEY_PRODUCT_SCANNER_RESULT" to result))
    }

    /**
     * Both the success and the error handler are empty, so the outcome never affects the scan
     * flow.
     */
    private fun registerOfflineScanEvent(scannedProductBody: ScannedProductInfoBody) {
        subscriptions.add(
            scannerApi.registerEventScannerOffline(scannedProductBody)
                .subscribe({ }, { })
        )
    }

    /**
     * The offline event is registered before the result is emitted, so it is sent even though
     * finishing the screen follows at once.
     */
    private fun confirmProductLocally(
        product: ProductModel,
        eanScanned: String,
        matchWithNoZero: Boolean? = false
    ) {
        registerOfflineScanEvent(
            buildScanBody(
                eanScanned = eanScanned,
                productWithoutEan = false,
                matchWithNoZero = matchWithNoZero
            )
        )
        trackProductEvent(product)
        emitConfirmedRemotely(eanScanned, product)
    }

    /**
     * Manual-entry confirmation carries lastScannedEan, which may be null; a missing product
     * yields an empty orderProductId.
     */
    private fun confirmProductRemotely() {
        val orderProductId = productLiveData.value?.orderProductId ?: ""
        emitResult(
            ProductScannerResult.ConfirmProductRemotelyResult(
                lastScannedEan,
                "try_manually",
                getOriginId(),
                orderProductId
            )
        )
    }

    private fun returnScanResult() {
        // "confirm_product_locally" has no branch, so in that flow no result is emitted here.
        when (typeFlow) {
            "confirm_product" -> confirmProductRemotely()
            "scan_product" -> emitResult(
                ProductScannerResult.ScanResult(
                    scanState = "try_manually",
                    productToScanId = productLiveData.value?.productId.toString()
                )
            )
            "add_product" -> emitResult(
                ProductScannerResult.AddProductResult(
                    lastScannedEan,
                    "try_manually",
                    getOriginId(),
                    getOrderReference()
                )
            )
        }
    }

    private fun getOriginId(): String = originId ?: ""
    private fun getOrderReference() : String = orderReference ?: ""
    /**
     * Both "scan_product" and any unrecognised flow are reported under the scan-product name.
     */
    private fun getAnalyticsFlowName() : String = when (typeFlow) {
        "confirm_product" -> "SELECT_ORDER_CONFIRM_PRODUCT"
        "add_product" -> "SELECT_ORDER_ADD_PRODUCT"
        "confirm_product_locally" -> "SELECT_ORDER_CONFIRM_LOCALLY_PRODUCT"
        else -> "SELECT_ORDER_SCAN_PRODUCT"
    }
    private fun getCurrentProduct(): ProductModel? = productLiveData.value
    /**
     * Example: ValvavanScanner.Google is reported as "GOOGLE"; no active scanner gives "".
     */
    private fun getScannerTypeName(): String = mutableActiveScanner.value?.javaClass?.simpleName?.uppercase() ?: ""
    /**
     * orderReference holds the store id; a null or non-numeric value fails toIntOrNull and is
     * passed on through orZero.
     */
    fun shouldShowProductPrice() =
        showProductPriceExperiment.shouldShowPrice(
            orderReference?.toIntOrNull().orZero(),
            ShowProductPriceExperiment.Flow.SCANNER
        )

    /**
     * The flag is stored per originId and orderProductId pair.
     */
    private fun isProductAlreadyScanned(product: ProductModel): Boolean =
        ProductDialogPrefs.hasShownDialog(getOriginId(), product.orderProductId)

    private fun trackProductFound(product: ProductModel) {
        ProductDialogPrefs.setShownDialog(getOriginId(), product.orderProductId, true)
    }

    /**
     * With no current product, as in "add_product", productId becomes the string "null"; orderId
     * and storeId fall back to "".
     */
    private fun buildScanBody(
        eanScanned: String,
        productWithoutEan: Boolean,
        matchWithNoZero: Boolean?
    ) = ScannedProductInfoBody(
        orderId = getOriginId(),
        storeId = getOrderReference(),
        productId = productLiveData.value?.productId.toString(),
        ean = eanScanned,
        productWithoutEan = productWithoutEan,
        productIdToExclude = scannerIntentData.productIdToExclude,
        productScannedRetryNoZero = matchWithNoZero
    )

    private fun buildConfirmationDialog(
        productToScan: ProductModel,
        productScanned: ProductModel,
        status: BaseStatus
    ) = ConfirmationScannedProductDialog.newInstance(
        productToScan,
        productScanned
    ).setOnDismissListener {
        // Dismissing puts back the status supplied by the caller, which is scan_preview in the
        // mismatch path.
        statusLiveData.setValue(status)
    }.setOnAddManuallyListener {
        // Choosing manual entry in the dialog ends the screen with a "try_manually" confirmation.
        confirmProductRemotely()
    }

    private fun trackProductEvent(result: ProductModel) {
        analyticsManager.trackPickingEvent(
            PickingAnalyticsEvents.ScannerSuccess(
                result,
                getAnalyticsFlowName(),
                getOriginId(),
                getScannerTypeName()
            )
        )
    }

    private fun trackProductSwap(
        productToScan: ProductModel,
        productScanned: ProductModel
    ) {
        analyticsManager.trackPickingEvent(
            PickingAnalyticsEvents.ViewScannerNotMatch(
                productToScan,
                productScanned,
                getOriginId(),
                getScannerTypeName()
            )
        )
    }

    // region Scanner selection and fallback
    fun onScannerSelected(scanner: ValvavanScanner) {
        // The event reports the fallbackReason in effect before the switch, which is then cleared
        // so that it is not reported twice.
        trackScannerEvent(
            product = scannerIntentData.productToScan,
            activeScanner = scanner,
            fallbackReason = fallbackReason,
            isSelection = true
        )
        fallbackReason = null
        // A user's own selection also rotates the scanner, through the same
        // primary-fallback-Google order.
        resetScannerState()
    }

    /**
     * Unlike a selection, dismissal only logs and clears the reason and leaves the active scanner
     * as it is.
     */
    fun onScannerDismissed(scanner: ValvavanScanner) {
        trackScannerEvent(
            product = scannerIntentData.productToScan,
            activeScanner = scanner,
            fallbackReason = fallbackReason,
            isSelection = false
        )
        fallbackReason = null
    }

    fun applyManualFallback() {
        // The reason is kept until the next selected or dismissed event reports it.
        fallbackReason = "manual_fallback"
        resetScannerState()
    }

    fun notifyStorekeeperClient() {
        originId?.let {
            // Does nothing when originId is null.
            startActivity.value = SupportNavigation.chatModel(it, "client_storekeeper")
        }
    }

    // Switches from the primary scanner to the fallback one, otherwise to Google's scanner
    private fun resetScannerState() {
        // Cancelling first keeps a pending timer from raising loading after the switch. With no
        // config, or when the primary scanner is not the active one, the result is
        // ValvavanScanner.Google.
        fallbackTimerJob?.cancel()
        mutableLoading.value = false
        val config = scannerConfig
        val current = mutableActiveScanner.value
        // Example: primary A and fallback B with A active gives B; calling again with B active
        // gives Google, and from Google it stays Google.
        mutableActiveScanner.value =
            if (config != null && config.primaryScanner == current) config.fallbackScanner else ValvavanScanner.Google
    }

    private fun initScanner() {
        // The config is stored before the timer starts because the attempt counter and the
        // fallback checks read scannerConfig later.
        val config = createScannerConfig(scannerIntentData)
        scannerConfig = config
        mutableActiveScanner.value = config.primaryScanner
        startFallbackTimer(config)
    }

    private fun createScannerConfig(scannerIntentData: ScannerIntentData): ScannerSettings {
        // The fixed feature key and the profile fields (id, role, country) together with the store
        // id decide which scanners and limits are returned.
        return BarcodeScannerConfigLoader.loadConfig(
            ScannerRequest(
                split,
                scannerIntentData.storeId,
                profileManager.profileId.toString(),
                profileManager.userRole,
                profileManager.countryCode,
                "scan_product_picking"
            )
        )
    }

    private fun startFallbackTimer(config: ScannerSettings) {
        // Cancelling first ensures that at most one timer is pending.
        fallbackTimerJob?.cancel()
        if (!config.isFallbackEnabled) return
        fallbackTimerJob = viewModelScope.launch {
            // Example: a fallbackTimeoutSeconds of 5 waits 5000 ms, then raises scanLoading; the
            // job is launched in viewModelScope and is cancelled along with it.
            delay(TimeUnit.SECONDS.toMillis(config.fallbackTimeoutSeconds))
            mutableLoading.value = true
        }
    }

    private fun triggerAutomaticFallback() {
        fallbackReason = "automatic_fallback"
        resetScannerState()
    }

    /**
     * True from the third counted attempt onward: counts 1 and 2 give false, count 3 gives true.
     */
    fun hasExceededScanAttempts(): Boolean = scanAttemptCount > 2

    private fun incrementScanAttempts() {
        scanAttemptCount += 1
        // With no config the threshold is Int.MAX_VALUE, so the automatic fallback is in practice
        // never reached.
        val attemptFallbackThreshold = scannerConfig?.maxFailedAttempts
            ?: Int.MAX_VALUE
        // Example with maxFailedAttempts 3: attempts 1 and 2 return early; attempt 3 clears
        // fallbackAllowed and switches the scanner; attempt 4 and later return because the guard
        // is already cleared.
        if (scanAttemptCount < attemptFallbackThreshold || !fallbackAllowed) return
        fallbackAllowed = false
        triggerAutomaticFallback()
    }

    private fun trackScannerEvent(
        product: ProductModel?,
        activeScanner: ValvavanScanner,
        fallbackReason: String?,
        isSelection: Boolean
    ) {
        // The fallback flag is true only when the scanner equals the config's fallbackScanner;
        // with no config it is false.
        analyticsManager.trackPickingEvent(
            PickingAnalyticsEvents.ViewScanner(
                product,
                getAnalyticsFlowName(),
                activeScanner.javaClass.simpleName.uppercase(),
                activeScanner == scannerConfig?.fallbackScanner,
                fallbackReason,
                isSelection,
                getOriginId()
            )
        )
    }

    private fun trackPickingEvent(dialogWasConfirmed: Boolean) {
        productLiveData.value?.let { productModel ->
            val pickingEvent = if (dialogWasConfirmed) {
                PickingAnalyticsEvents.SelectScannerFindManually(
                    productModel,
                    getAnalyticsFlowName(),
                    getOriginId(),
                    getScannerTypeName()
                )
            } else PickingAnalyticsEvents.ViewScannerNonScannable(
                productModel,
                getAnalyticsFlowName(),
                getOriginId(),
                getScannerTypeName()
            )
            analyticsManager.trackPickingEvent(pickingEvent)
        }
    }

    fun trackScannerProductInfo() {
        getCurrentProduct()?.let {
            // Does nothing when there is no current product, for example in "add_product".
            analyticsManager.trackPickingEvent(
                PickingAnalyticsEvents.ViewScannerNudge(
                    profileManager.profileId.toString(),
                    getOriginId(),
                    it.productId.toString(),
                    it.storeId.toString()
                )
            )
        }
    }

    /**
     * The event is tracked before any check. The nudge dialog can appear at most once per originId
     * and orderProductId pair, because the flag is stored before the request is made.
     */
    fun checkRecentlyScanned(haveProduct: Boolean) {
        val product = getCurrentProduct()
        trackPickingEvent(haveProduct)
        if (product != null && !isProductAlreadyScanned(product)) {
            // The flag is set before the response arrives, so a failed request still counts as
            // shown.
            trackProductFound(product)
            subscriptions.add(
                scannerApi.verifyLastProductScanned(product.productId)
                    .baseSubscriptionsObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.productHasBeenScannedRecently) {
                            fragment.value = ScannerNudgeDialog()
                        } else {
                            returnScanResult()
                        }
                    }, {
                        // A failed check ends the screen with the manual-entry result, the same as
                        // a product that was not scanned recently.
                        returnScanResult()
                    })
            )
        } else {
            // Reached when there is no product or the nudge was already shown, so the manual-entry
            // result is emitted at once.
            returnScanResult()
        }
    }

    // endregion
}
