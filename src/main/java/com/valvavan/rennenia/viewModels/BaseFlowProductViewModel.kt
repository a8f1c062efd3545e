/*
 * Drives a product confirmation screen in an order-picking flow. bindFlowData copies a
 * FlowProductModelView into LiveData fields and plain properties, then starts observing the order,
 * which fills the lateinit order. changeQuantity validates and stores the picked quantity.
 * confirmCurrentProduct, or routeConfirmedProduct directly, uses actionType to choose the add,
 * check, replace or replace-whim use case, uploading a price photo first when the flow requires
 * one. The service calls read order, so they need the observer to have delivered an order first,
 * and most of them end by finishing the screen or starting a tutorial.
 */
package com.valvavan.rennenia.viewModels

import androidx.lifecycle.LiveData

import androidx.lifecycle.MutableLiveData
import com.valvavan.base.utils.ImageUtils
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.flows.training.uimodels.NotificationsTrainingModel
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.DetailProductOriginal
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ChangeProductReasonInfo
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.AddProductUseCase
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.shopper.R

import java.io.File

import unnamed.startTraining
import unnamed.AddProductUseCaseModel
import unnamed.BillStorage
import unnamed.CheckProductUseCaseModel
import unnamed.NotificationData
import unnamed.MediaFileHelper
import unnamed.NotificationDispatcher
import unnamed.PreferenceKeys
import unnamed.AppPreferences
import unnamed.ProductChangeValidator
import unnamed.ReplaceProductForWhimRequest
import unnamed.ReplaceProductForWhimUseCaseModel
import unnamed.ReplaceWhimUseCaseModel
import unnamed.ResourceProvider
import unnamed.SaleTypes
import unnamed.TenderoAnalyticsEvents
import unnamed.NotificationFactory


import unnamed.orFalse
import unnamed.toDoubleOrZero
import unnamed.toIntOrZero

/**
 * Abstract base for the confirmation screens; the routing, image and service methods are open so
 * subclasses can change one path and still use this state.
 */
abstract class BaseFlowProductViewModel(
    private val notificationManager: CustomNotificationsManager,
    private val resourceProvider: ResourceProvider,
    private val prefsManager: AppPreferences,
    private val profileManager: ProfileManager,
    private val storageManager: BillStorage,
    private val valvavanAnalyticsManager: TenderoAnalyticsEvents,
    private val localNotificationManager: NotificationDispatcher,
    private val checkProductServiceUseCase: CheckProductServiceUseCase,
    private val observeOrderChangesUseCase: ObserveOrderChangesUseCase,
    private val addProductUseCase: AddProductUseCase,
    private val replaceProductForWhimUseCase: ReplaceProductForWhimUseCase,
    private val replaceWhimUseCase: ReplaceWhimUseCase,
    private val mustShowTutorialUseCase: MustShowTutorialUseCase,
    private val showProductPriceExperiment: ShowProductPriceExperiment,
) : AndroidViewModel() {

    /**
     * Set only by getOrderInfo when the order observer emits; reading it before the first emission
     * throws UninitializedPropertyAccessException, which is why isPriceExperimentEnabled checks
     * isInitialized first.
     */
    protected lateinit var order: Order
    /**
     * The product being confirmed; bindFlowData sets it synchronously before subscribeOrderChange
     * can read its orderId.
     */
    private val currentProduct = MutableLiveData<ProductModel>()
    /**
     * The order line being replaced; handleToggleReplacement is its only writer, so it stays null
     * when the flow data has no orderProduct, and the replacement payloads then get empty strings
     * and false.
     */
    private val originalProduct = MutableLiveData<ProductModel>()
    /**
     * Holds the view type string that routeConfirmedProduct switches on and that is passed to
     * ProductChangeValidator.
     */
    private val actionType = MutableLiveData<String>()
    /**
     * Stores the quantity after convertQuantity, not the raw value from the picker, and starts at
     * 0.
     */
    private val quantity = MutableLiveData(0)
    /**
     * Kept as text; getUnitPrice parses it, and resolveUnitPrice ignores it unless it is positive.
     */
    private val unitPrice = MutableLiveData<String>()
    private var changeReasonInfo: ChangeProductReasonInfo? = null
    /**
     * Nullable, so the service models read it through orFalse and treat an unset value as false.
     */
    private var allowReplacement: Boolean? = null
    private var allowSubstitution: Boolean? = null
    /**
     * When true, handleLoadImage tries to upload a price photo before the service action runs.
     */
    private var requirePriceImage: Boolean = false
    private val isVisible = MutableLiveData(true)
    private var referenceId: String? = null
    private var flowTitle: String? = null
    /**
     * Starts false; when changeQuantity sets it true, confirmCurrentProduct records a warning
     * event before routing.
     */
    private val quantityValid = MutableLiveData(false)
    /**
     * Order product id of the line being replaced; it stays empty unless handleToggleReplacement
     * runs.
     */
    private var currentProductId = ""
    private val unitType = MutableLiveData<String>()
    private val unitQuantityText = MutableLiveData<String>()
    private val quantityStep = MutableLiveData<Int>()
    private var analyticsSource: String? = null
    private var imageUrl: String? = null
    private var shouldRequestConfirmation: Boolean? = false
    /**
     * When true, the add and check completions pass a resume_spark_scan flag to finish.
     */
    private var resumeSparkScan: Boolean = false

    /**
     * Must be called before any confirmation, because it starts the observer that supplies order
     * and fills every field the service calls read.
     */
    fun bindFlowData(data: FlowProductModelView) {
        changeReasonInfo = data.reasonInfo
        // postValue hands the update to the main thread later, so code that reads actionType.value
        // right after this call can still see the previous value.
        actionType.postValue(data.viewType)
        referenceId = data.ean
        requirePriceImage = data.isFlowTryManually
        allowSubstitution = data.isOrderProductEligible
        allowReplacement = data.validatedUserPreference
        shouldRequestConfirmation = data.isTrustworthy?.not()
        flowTitle = data.eventAssigned
        // Normalising through a double means the stored text always parses in getUnitPrice, for
        // example "0.0" when newPrice gives zero.
        unitPrice.value = data.newPrice.toDoubleOrZero().toString()
        resumeSparkScan = data.fromSparkScan

        // Set now: subscribeOrderChange below falls back to its order id.
        currentProduct.value = data.productToConfirm
        // Weighted sale types get a step of 5; every other sale type gets 3.
        val step = if (SaleTypes.isWeighted(data.productToConfirm.saleType)) 5 else 3
        quantityStep.postValue(step)

        // Without an order product there is nothing to replace, so originalProduct,
        // currentProductId and the unit texts stay unset.
        data.orderProduct?.let { orderProduct ->
            handleToggleReplacement(orderProduct, data.productToConfirm)
        }

        subscribeOrderChange(data.orderId)
        analyticsSource = data.origin
        imageUrl = data.photo
    }

    fun getCurrentProduct(): LiveData<ProductModel> = currentProduct

    fun getOriginalProduct(): LiveData<ProductModel> = originalProduct

    /**
     * Does nothing when no current product is bound. Validity is judged on the raw newQuantity,
     * while the converted value is what gets stored.
     */
    fun changeQuantity(newQuantity: Int) {
        currentProduct.value?.let { product ->
            quantityValid.value = ProductChangeValidator.shouldApply(
                originalProduct.value,
                product,
                actionType.value.orEmpty(),
                newQuantity
            )
            quantity.value = convertQuantity(product, newQuantity)
        }
    }

    /**
     * For products with a child composition it divides by childQuantity using integer division.
     * With childQuantity 6, an input of 12 gives 2 and an input of 13 also gives 2. Any other
     * product keeps its input unchanged.
     */
    private fun convertQuantity(product: ProductModel, newQuantity: Int): Int =
        product.hasChildComposition().takeIf { it }?.let { newQuantity / product.childQuantity } ?: newQuantity

    fun getQuantity(): MutableLiveData<Int> = quantity

    fun getQuantityValid(): LiveData<Boolean> = quantityValid

    /**
     * Records the confirmation event first. Replace, whim and check paths go through
     * handleLoadImage so a price photo can be uploaded, while add_product calls its service
     * directly. An unknown or null actionType falls through to the product check.
     */
    open fun routeConfirmedProduct(productToConfirm: ProductModel) {
        trackUnitsConfirmation(productToConfirm)
        when (actionType.value) {
            "replace_product" -> handleLoadImage {
                confirmProductReplacement(productToConfirm, false)
            }
            "add_product" -> callServiceToAddProduct(productToConfirm)
            "replace_whim" -> handleLoadImage {
                confirmProductReplacement(productToConfirm, true)
            }
            else -> handleLoadImage {
                callServiceToCheckProduct(productToConfirm)
            }
        }
    }

    /**
     * Does nothing when no product is bound; the warning event is recorded before routing.
     */
    fun confirmCurrentProduct() {
        currentProduct.value?.let {
            showUnitConfirmWarning(it)
            routeConfirmedProduct(it)
        }
    }

    /**
     * A null quantity reads as 0 through toIntOrZero.
     */
    protected fun getCurrentQuantity() = quantity.value.toIntOrZero()

    /**
     * Uploads only when a photo is required and no URL is stored yet. The upload URL is kept in
     * imageUrl, so a second confirmation skips the upload. The early return stops the action from
     * also running synchronously; it runs only after the upload succeeds, and an error goes to
     * showServiceError instead. If no picture file can be produced, the action runs without a
     * photo.
     */
    open fun handleLoadImage(action: () -> Unit) {
        if (requirePriceImage && imageUrl.isNullOrBlank()) {
            val billFile = createPriceImageFile()
            if (billFile != null) {
                val folder = resourceProvider.getFormattedString(
                    R.string.path_folder_price_difference,
                    prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(),
                    profileManager.profileId
                )
                disposables.add(
                    storageManager.uploadFile(folder, billFile)
                        .doOnSubscribe {
                            showLoading()
                        }
                        .subscribe(
                            {
                                imageUrl = it
                                action()
                            }, ::showServiceError
                        )
                )
                return
            }
        }
        action()
    }

    /**
     * Returns the product's units text only for flows that isReplacementValid accepts, and an
     * empty string otherwise.
     */
    fun getProductDisplayText(data: FlowProductModelView) =
        data.takeIf { isReplacementValid(it) }?.productToConfirm?.units.orEmpty()

    /**
     * Accepts check_product, replace_whim when the product needs confirmation, and replace_product
     * only when the confirmed product is the order line's own suggestion.
     */
    private fun isReplacementValid(replacement: FlowProductModelView): Boolean =
        (replacement.viewType == "replace_whim" && requiresConfirmation(replacement.productToConfirm)) ||
                replacement.viewType == "check_product" ||
                (replacement.viewType == "replace_product" && replacement.orderProduct?.productSuggestion?.productId == replacement.productToConfirm.productId)


    /**
     * Observer callback that keeps the latest order, so each later service call uses the newest
     * emission.
     */
    private fun getOrderInfo(order: Order) {
        this.order = order
    }

    /**
     * Reads order.currentStoreId and hasExecuteReviewChanges, so it requires the order observer to
     * have emitted already.
     */
    open fun callServiceToAddProduct(productToConfirm: ProductModel) {
        val isWeight = SaleTypes.isWeighted(productToConfirm.saleType)
        val minQuantity = productToConfirm.minQuantity
        val step = productToConfirm.stepQuantity
        val currentQuantity = try {
            getCurrentQuantity()
        } catch (e: Throwable) {
            0
        }
        // For a weighted product with minQuantity 500, step 250 and a current quantity of 1000,
        // this gives (1000 - 500) / 250 + 1 = 3. Non-weighted quantities pass through unchanged.
        val quantity = calculateQuantity(isWeight, minQuantity, step, currentQuantity)

        addProductUseCase.addProduct(
            this,
            AddProductUseCaseModel(
                productModel = productToConfirm,
                totalPrice = productToConfirm.totalPrice,
                currentPrice = resolveUnitPrice(productToConfirm),
                quantity = quantity,
                unitType = productToConfirm.unitType,
                eanScanned = referenceId,
                storeId = order.currentStoreId,
                priceDifferencePhotoUrl = imageUrl,
                hasExecuteReviewChanges = order.hasExecuteReviewChanges
            )
        ) {
            // Spark scan flows pass a flag map to finish so scanning can resume; other flows
            // finish without a result.
            if (resumeSparkScan) {
                finish(mapOf("resume_spark_scan" to true))
            } else {
                finish()
            }
        }
    }

    /**
     * Sends the stored quantity without calculateQuantity, and sends resolveUnitPrice as the
     * total.
     */
    open fun callServiceToCheckProduct(product: ProductModel) {
        checkProductServiceUseCase.performProductCheck(
            this,
            CheckProductUseCaseModel(
                order = order,
                productModel = product,
                quantity = getCurrentQuantity(),
                total = resolveUnitPrice(product),
                allowSubstitution = allowSubstitution.orFalse(),
                imageUrl = imageUrl,
                allowReplacement = allowReplacement.orFalse()
            )
        ) {
            // Shows the order colour as a local notification, then finishes with the flag map, or
            // with null when resumeSparkScan is false.
            notifyOrderColor(it)
            finish(mapOf("resume_spark_scan" to true).takeIf { resumeSparkScan })
        }
    }

    /**
     * Uses the same quantity conversion as callServiceToAddProduct, then picks the whim or product
     * replacement service from isWhim.
     */
    open fun confirmProductReplacement(product: ProductModel, isWhim: Boolean = false) {
        val isWeight = SaleTypes.isWeighted(product.saleType)
        val minQuantity = product.minQuantity
        val step = product.stepQuantity
        val currentQuantity = try {
            getCurrentQuantity()
        } catch (e: Throwable) {
            0
        }
        val quantity = calculateQuantity(isWeight, minQuantity, step, currentQuantity)
        if (isWhim) callServiceToReplaceWhim(product, quantity) else callServiceToReplaceProduct(
            product, quantity
        )
    }

    /**
     * Uses NotificationDispatcher, whereas showOrderColorToast adds an in-app notification; both
     * do nothing when the order has no colour.
     */
    private fun notifyOrderColor(order: Order) {
        order.orderColor?.let {
            localNotificationManager.showNotification(NotificationData.OrderColor(it))
        }
    }

    private fun showOrderColorToast(order: Order) {
        order.orderColor?.let {
            notificationManager.addNotification(
                NotificationFactory.createNotificationModel(resourceProvider.getString(R.string.copy_found), it)
            )
        }

    }

    /**
     * Called after a product replacement; the colour notice appears only when the current product
     * is in the found category.
     */
    private fun handleSelectedOrder(order: Order) {
        currentProduct.value?.takeIf { it.isFoundCategory() }?.let {
            showOrderColorToast(order)
        }
    }

    // Weighed products are counted in steps above the minimum quantity.
    private fun calculateQuantity(
        isWeight: Boolean,
        minQuantity: Int,
        step: Int,
        quantity: Int
    ): Int = if (isWeight) (quantity - minQuantity) / step + 1 else quantity


    /**
     * Marks the request as replace_elimination only when the original line is deleted. With no
     * original product, the quantity field of DetailProductOriginal becomes the string "null",
     * because calling toString on a null value returns that text.
     */
    private fun callServiceToReplaceWhim(productToConfirm: ProductModel, quantity: Int) {
        replaceWhimUseCase.replaceWhim(
            this,
            order.requirePriceDifference,
            ReplaceWhimUseCaseModel(
                order.id,
                currentProductId,
                productToConfirm,
                quantity.toString(),
                imageUrl,
                productToConfirm.totalPrice,
                resolveUnitPrice(productToConfirm),
                productToConfirm.saleType,
                productToConfirm.unitType,
                order.currentStoreId,
                allowSubstitution,
                allowReplacement,
                if (originalProduct.value?.isDeleted.orFalse()) "replace_elimination" else null,
                detailProductOriginal = DetailProductOriginal(
                    originalProduct.value?.saleType.orEmpty(),
                    originalProduct.value?.unitType.orEmpty(),
                    originalProduct.value?.quantity.toString(),
                    originalProduct.value?.whim.orFalse()
                ),
            ),
        )
    }

    /**
     * Before the first order emission, the store id comes from the original product and becomes 0
     * when that product is missing.
     */
    fun isPriceExperimentEnabled(): Boolean {
        val currentStoreId = if (this::order.isInitialized) {
            order.currentStoreId
        } else {
            originalProduct.value?.storeId.toIntOrZero()
        }
        return showProductPriceExperiment.shouldShowPrice(
            storeId = currentStoreId,
            flow = ShowProductPriceExperiment.Flow.UNITS_CONFIRMATION
        )
    }

    /**
     * A positive unit price entered in the flow wins. With the default "0.0", the product's own
     * unitPrice is used.
     */
    private fun resolveUnitPrice(product: ProductModel): Double =
        getUnitPrice().takeIf { it > 0 } ?: product.unitPrice

    /**
     * The reason id defaults to -1 when no change reason was supplied, and the last flag is true
     * only when the original line has non-blank comments.
     */
    private fun callServiceToReplaceProduct(productToConfirm: ProductModel, quantity: Int) {
        replaceProductForWhimUseCase.replaceProductForWhim(
            this,
            order.id,
            ReplaceProductForWhimUseCaseModel(
                false,
                ReplaceProductForWhimRequest(
                    orderProductId = currentProductId,
                    saleType = productToConfirm.saleType,
                    unitType = productToConfirm.unitType,
                    quantity = quantity.toString(),
                    name = productToConfirm.name,
                    photoUrl = imageUrl,
                    eanScanned = referenceId,
                    product = productToConfirm,
                    originalProduct = originalProduct.value,
                    storeId = order.currentStoreId,
                    reasonId = changeReasonInfo?.reasonId ?: -1,

                    total = productToConfirm.totalPrice,
                    unitPrice = resolveUnitPrice(productToConfirm),
                    detailProductOriginal = DetailProductOriginal(
                        originalProduct.value?.saleType.orEmpty(),
                        originalProduct.value?.unitType.orEmpty(),
                        originalProduct.value?.quantity.toString(),
                        originalProduct.value?.whim.orFalse()
                    ),
                ),
                originalProduct.value?.comments.isNullOrBlank().not()
            )
        ) { order ->
            handleSelectedOrder(order)
            // Runs after the colour notice; the tutorial use case either opens the training or
            // finishes the screen.
            showNotificationsTutorial()
        }
    }

    /**
     * Takes the newest file in the device pictures folder and resizes it with ImageUtils using
     * 1000 by 1000; a null result makes handleLoadImage skip the upload.
     */
    private fun createPriceImageFile(): File? =
        ImageUtils.resizeImageFile(
            MediaFileHelper.getLatestFile(
                MediaFileHelper.getPicturesFolder(
                    resourceProvider.context
                )
            ),
            1000,
            1000
        )

    private fun getUnitPrice() =
        (unitPrice.value ?: "0.0").toDouble()

    /**
     * An empty or null order id falls back to the current product's orderId, so currentProduct
     * must be set before this runs.
     */
    private fun subscribeOrderChange(orderId: String?) {
        val id = if (orderId.isNullOrEmpty()) {
            currentProduct.value?.orderId.orEmpty()
        } else {
            orderId
        }
        observeOrderChangesUseCase.observeOrderChanges(this, id, ::getOrderInfo)
    }

    /**
     * Posts the replaced line and its unit texts, and sets currentProductId synchronously so the
     * replacement requests can use it immediately.
     */
    private fun handleToggleReplacement(
        orderProduct: ProductModel,
        productNew: ProductModel
    ) {
        val productToConfirm = buildReplacementProduct(orderProduct, productNew)
        originalProduct.postValue(productToConfirm)
        currentProductId = productToConfirm.orderProductId
        unitType.postValue(productToConfirm.unitType.lowercase())
        unitQuantityText.postValue(productToConfirm.units.toString())
    }

    /**
     * Uses the line's suggestion, wrapped with the line's orderProductId, only when the suggestion
     * is a different product from the one being confirmed; otherwise it uses the order line
     * itself.
     */
    private fun buildReplacementProduct(
        orderProduct: ProductModel,
        productToConfirm: ProductModel
    ) = (orderProduct.productSuggestion?.takeIf { it.productId != productToConfirm.productId }?.let {
        ProductModel(it, orderProduct.orderProductId)
    } ?: orderProduct)

    /**
     * A true isReplacedProduct decides the result; when it is false, takeIf yields null and
     * isFoundCategory decides instead.
     */
    private fun requiresConfirmation(model: ProductModel): Boolean = with(model) {
        isReplacedProduct.takeIf {
            it
        } ?: isFoundCategory()
    }

    /**
     * Reports the units text as a double, so missing or non-numeric units are reported as 0.
     */
    fun trackUnitsConfirmation(productToConfirm: ProductModel) {
        val unitsConfirmationEvent = PickingAnalyticsEvents.SelectConfirmQuantity(
            product = productToConfirm,
            reportedQuantity = productToConfirm.units?.toDoubleOrNull().toDoubleOrZero(),
            quantityUnit = "Units",
            source = analyticsSource.orEmpty()
        )
        valvavanAnalyticsManager.trackPickingEvent(unitsConfirmationEvent)
    }

    /**
     * Passes two callbacks: the first opens the notifications training and the second finishes the
     * screen.
     */
    private fun showNotificationsTutorial() {
        mustShowTutorialUseCase.requestTutorial(
            this,
            order.id,
            "notifications_training",
            { showNotificationsTraining() },
            { finish() }
        )
    }

    /**
     * Records a CONFIRM warning event only when the last changeQuantity judged the change valid;
     * an unset flag counts as false.
     */
    private fun showUnitConfirmWarning(productToConfirm: ProductModel) {
        if (quantityValid.value.orFalse()) {
            with(PickingAnalyticsEvents.WarningAlertActionTaken.CONFIRM) {
                showWarningAlert(
                    resourceProvider.getFormattedString(
                        R.string.warning_text_confirm_unit,
                        productToConfirm.units
                    ),
                    this
                )
            }
        }
    }

    /**
     * Sets startActivity so the observing screen launches the training, passing every
     * NotificationsTrainingModel value.
     */
    fun showNotificationsTraining() {
        startActivity.value = startTraining(
            NotificationsTrainingModel.values().toList(),
            TutorialType.NOTIFICATIONS,
            null
        )
    }

    /**
     * Only the notifications tutorial finishes the screen; any other type is ignored.
     */
    fun onTutorialCompleted(tutorialType: String) {
        when (tutorialType) {
            "NOTIFICATIONS" -> finish()
        }
    }

    /**
     * Only records an analytics event with the title and the action taken.
     */
    protected fun showWarningAlert(
        title: String,
        warningAlertActionTaken: PickingAnalyticsEvents.WarningAlertActionTaken
    ) {
        valvavanAnalyticsManager.trackPickingEvent(
            PickingAnalyticsEvents.SelectWarningAlert(
                title = title,
                warningAlertActionTaken = warningAlertActionTaken
            )
        )
    }
}
