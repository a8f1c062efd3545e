/*
 * Drives a screen where a picker confirms the weight and price of a product whose sale type
 * SaleTypes reports as weighted (counted in units) or as Ww (measured by weight), and then sends
 * the result to an add, check or replace use case. initConfirmWeight must run first: it stores the
 * screen model and subscribes to order changes, and each order that arrives passes through
 * getOrderInfo, which loads the picking limits and rebuilds productState and the screen
 * configuration. The input handlers all write into one shared confirmWeightModel, recompute the
 * limit and hint flags, and publish LiveData states; isConfirmAllowed combines those flags.
 * onClickFound checks soft weight limits before the subclass's continueConfirmWeightFlow, while
 * onConfirmClicked picks a use case by productAction.
 */
package com.valvavan.rennenia.viewModels.product

import android.os.Bundle
import android.text.Editable
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.flows.training.uimodels.NotificationsTrainingModel
import com.valvavan.rennenia.flows.training.uimodels.WeightByUnitTrainingModel
import com.valvavan.rennenia.flows.training.uimodels.WeightByWeightTrainingModel
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.models.SoftLimitDialogModel
import com.valvavan.rennenia.network.models.DetailProductOriginal
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.dialogs.createNewConfirmationDialog
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightModel
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.ScreenConfigurationModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.AddProductUseCase
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.rennenia.utils.ConfirmWeightUtils
import com.valvavan.rennenia.utils.WeightLimitCheck
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.AddProductUseCaseModel
import unnamed.AppPreferences
import unnamed.BillStorage
import unnamed.CheckProductUseCaseModel
import unnamed.CheckoutStatePrefs
import unnamed.NotificationData
import unnamed.NotificationDispatcher
import unnamed.PreferenceKeys
import unnamed.ProductChangeValidator
import unnamed.ReplaceProductForWhimRequest
import unnamed.ReplaceProductForWhimUseCaseModel
import unnamed.ReplaceWhimUseCaseModel
import unnamed.ResourceProvider
import unnamed.SaleTypes
import unnamed.SubstituteContainerModel
import unnamed.TenderoAnalyticsEvents
import unnamed.ValueLiveData
import unnamed.WeightConverter
import unnamed.formatAmount
import unnamed.orFalse
import unnamed.orTrue
import unnamed.parseAmount
import unnamed.startTraining
import unnamed.toDoubleOrZero
import unnamed.toIntOrZero

/**
 * Subclasses supply continueConfirmWeightFlow, which is the step taken after onClickFound passes
 * or the soft-limit dialog is confirmed; everything else is shared screen logic plus calls to the
 * injected use cases.
 */
abstract class BaseConfirmWeightProductViewModel(
    private val resourceProvider: ResourceProvider,
    private val prefsManager: AppPreferences,
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val checkProductServiceUseCase: CheckProductServiceUseCase,
    private val replaceProductForWhimUseCase: ReplaceProductForWhimUseCase,
    private val replaceWhimUseCase: ReplaceWhimUseCase,
    private val addProductUseCase: AddProductUseCase,
    private val profileManager: ProfileManager,
    private val storageManager: BillStorage,
    private val valvavanAnalyticsManager: TenderoAnalyticsEvents,
    private val localNotificationManager: NotificationDispatcher,
    private val mustShowTutorialUseCase: MustShowTutorialUseCase,
    private val showProductPriceExperiment: ShowProductPriceExperiment
) : AndroidViewModel() {

    /**
     * orderId and confirmWeightProductModel are set by initConfirmWeight, and order is set only
     * when getOrderInfo receives an order, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var orderId: String
    protected lateinit var order: Order
    protected lateinit var confirmWeightProductModel: ConfirmWeightProductModel

    /**
     * Set by refreshProductState; the limit and price helpers below return 0.0 while it is null.
     */
    private var currentProduct: ProductModel? = null
    /**
     * Single mutable holder for all user input: unitQuantity, weight with its unit, and the
     * weightLabel/unitLabel/priceLabel triple used for the price-per-weight calculation. The same
     * instance is republished through confirmWeightModelState after each change, and restoreState
     * swaps it out as a whole.
     */
    private var confirmWeightModel = ConfirmWeightModel()
    private var screenConfiguration = ScreenConfigurationModel()
    /**
     * Overwritten by initConfirmWeight from the screen model's viewType; the branches below test
     * for "check_product", "add_product", "replace_product" and "replace_whim".
     */
    private var productAction = "check_product"
    /**
     * Copied from the order. When false, getCurrentWeightGrams uses the product's balancePrice
     * instead of the typed labels, and the label triple is not sent to the use cases.
     */
    private var requirePriceDifference = true
    private var isBlocklisted = false
    /**
     * These flags are each an extra veto in isConfirmAllowed; showingWeightHint also changes how
     * updateScreenAndButtons refreshes.
     */
    private var showingWeightHint = false
    private var exceedsLimit = false
    /**
     * Defaults that loadPickingRules replaces with the order's picking rules; the percentage is
     * divided by 100.0 in getMinAllowedWeight, and both factors scale the weight and price limits.
     */
    private var weightInferiorLimitPercentage = 35
    private var weighableWeightFactor = 1.0
    private var weighablePriceFactor = 1.0
    private var isZeroQuantity = false

    /**
     * The product as the screen received it, used as the reference when replacing or validating a
     * unit change; replaceProduct does nothing while it is unset.
     */
    private val originalProductState = ValueLiveData<ProductModel>()
    private val productState = ValueLiveData<ProductModel>()
    private val confirmWeightModelState = ValueLiveData<ConfirmWeightModel>()
    private val screenConfigurationState = ValueLiveData<ScreenConfigurationModel>()
    private val weightHintState = ValueLiveData<String>("")
    private val warningMessageState = PublishLiveData<String>("")
    private val weightOptionsState = ValueLiveData<List<String>>()
    private val confirmButtonVisibleState = PublishLiveData<Boolean>(true)
    private val nextButtonVisibleState = PublishLiveData<Boolean>(true)
    private val confirmEnabledState = ValueLiveData(false)
    private val overLimitState = ValueLiveData(false)
    private val actionTypeState = ValueLiveData<String>()
    private val priceInputEnabledState = ValueLiveData(true)
    private val showPriceDifferenceState = ValueLiveData(false)

    /**
     * Kotlin runs property initializers in declaration order, so this must stay below the three
     * states it reads, or the getters would hand null to asFlow during construction. combine emits
     * nothing until each of the three sources has produced a value, then emits again on any
     * change.
     */
    private val substituteContainerFlow: Flow<SubstituteContainerModel> = combine(
        getProductState().asFlow(),
        getActionTypeState().asFlow(),
        getShowPriceDifferenceState().asFlow()
    ) { product, action, showPriceDifference ->
        SubstituteContainerModel(product, action, showPriceDifference)
    }

    fun getConfirmEnabledState(): LiveData<Boolean> = confirmEnabledState

    fun getOverLimitState(): LiveData<Boolean> = overLimitState

    fun getActionTypeState(): LiveData<String> = actionTypeState

    fun getProductState(): LiveData<ProductModel> = productState

    fun getOriginalProductState(): LiveData<ProductModel> = originalProductState

    fun getConfirmWeightModelState(): LiveData<ConfirmWeightModel> = confirmWeightModelState

    fun getConfirmButtonVisibleState(): LiveData<Boolean> = confirmButtonVisibleState

    fun getNextButtonVisibleState(): LiveData<Boolean> = nextButtonVisibleState

    fun getScreenConfigurationState(): LiveData<ScreenConfigurationModel> = screenConfigurationState

    fun getWeightHintState(): LiveData<String> = weightHintState

    fun getWeightOptionsState(): LiveData<List<String>> = weightOptionsState

    fun getWarningMessageState(): LiveData<String> = warningMessageState

    fun getPriceInputEnabledState(): LiveData<Boolean> = priceInputEnabledState

    fun getShowPriceDifferenceState(): LiveData<Boolean> = showPriceDifferenceState

    fun getProductAction(): String = productAction

    /**
     * The number of steps a product counts as: pack count for Ww products, otherwise the sale
     * quantity (typed units for weighted products, or grams divided by stepQuantity, with a floor
     * of 1). getMaxAllowedWeight multiplies by it.
     */
    private fun getProductStepQuantity(productModel: ProductModel): Int {
        val sale = productModel.saleType
        return when {
            SaleTypes.isWw(sale) -> productModel.packCount

            else -> getQuantityForSale(
                productModel.saleType,
                productModel.stepQuantity
            )
        }
    }

    /**
     * With validateInCashier the weight details and local labels are all null and total is the
     * unit price, because the weighing happens at the cashier. Otherwise quantity, total and the
     * price-per-weight value come from the typed input. On success the resulting order's color is
     * shown as a notification.
     */
    protected fun checkProduct(
        productModel: ProductModel,
        isTrustworthy: Boolean = false,
        eanScanned: String? = null,
        validateInCashier: Boolean = false,
        isBlockListed: Boolean = false
    ) {
        val quantity = if (validateInCashier) {
            getQuantityForSaleNoRegion(productModel)
        } else {
            getQuantityForSale(
                productModel.saleType,
                productModel.stepQuantity
            )
        }
        val total = if (validateInCashier) {
            productModel.unitPrice
        } else {
            getStepPrice(productModel.stepQuantity)
        }
        val weightPerUnit = if (validateInCashier) null else getWeightPerStep(productModel.stepQuantity)
        // Despite the name, stepPrice carries the product's stepQuantity as a Double; the replace
        // and add paths pass the same value.
        val stepPrice = productModel.stepQuantity.toDouble()
        val weight = if (validateInCashier) null else getCurrentWeightGrams()
        // getLocalConfirmWeight returns null in cashier mode or when no price difference is
        // required, so in those cases all three labels are sent as null.
        val localWeightLabel = getLocalConfirmWeight(validateInCashier)?.weightLabel
        val localUnitLabel = getLocalConfirmWeight(validateInCashier)?.unitLabel
        val localPriceLabel = getLocalConfirmWeight(validateInCashier)?.priceLabel

        checkProductServiceUseCase.performProductCheck(this, CheckProductUseCaseModel(
            order = order,
            productModel = productModel,
            quantity = quantity,
            total = total,
            isTrustworthy = isTrustworthy,
            eanScanned = eanScanned,
            weightPerUnit = weightPerUnit,
            stepPrice = stepPrice,
            weight = weight,
            localWeightLabel = localWeightLabel,
            localUnitLabel = localUnitLabel,
            localPriceLabel = localPriceLabel,
            isBlockListed = isBlockListed
        )) { resultOrder -> showOrderColor(resultOrder) }
    }

    /**
     * Chooses the backend call from the original product: whim originals go through
     * replaceWhimUseCase, and every other original goes through replaceProductForWhimUseCase.
     * skipWeightDetails nulls the per-step weight and price-per-weight fields, as onConfirmClicked
     * does for cashier weighing.
     */
    protected fun replaceProduct(
        productToConfirm: ProductModel,
        skipWeightDetails: Boolean = false,
        isTrustworthy: Boolean = false,
        isBlockListed: Boolean = false,
        eanScanned: String? = null
    ) {
        val original = originalProductState.value ?: return
        if (original.whim) {
            executeReplaceWhim(
                originalProduct = original,
                productToConfirm = productToConfirm,
                skipWeightDetails = skipWeightDetails,
                isTrustworthy = isTrustworthy,
                eanScanned = eanScanned,
                isBlockListed = isBlockListed
            )
            return
        }

        executeReplaceProductForWhim(
            originalProduct = original,
            productToConfirm = productToConfirm,
            skipWeightDetails = skipWeightDetails,
            isTrustworthy = isTrustworthy,
            eanScanned = eanScanned,
            isBlockListed = isBlockListed
        )
    }

    abstract fun continueConfirmWeightFlow()

    /**
     * Builds the replace request from the confirmed product's input, keeps the original's sale
     * type, unit type, quantity and whim flag in DetailProductOriginal, and never forces the
     * replacement. After success it asks whether the notifications tutorial should be shown; only
     * that callback ends the screen.
     */
    private fun executeReplaceProductForWhim(
        originalProduct: ProductModel,
        productToConfirm: ProductModel,
        skipWeightDetails: Boolean,
        isTrustworthy: Boolean,
        eanScanned: String?,
        isBlockListed: Boolean
    ) {
        val request = ReplaceProductForWhimRequest(
            orderProductId = originalProduct.orderProductId,
            saleType = productToConfirm.saleType,
            unitType = productToConfirm.unitType,
            quantity = getQuantityForSale(
                productToConfirm.saleType,
                productToConfirm.stepQuantity
            ).toString(),
            name = productToConfirm.name,
            eanScanned = eanScanned,
            product = productToConfirm,
            originalProduct = originalProduct,
            storeId = order.currentStoreId,
            unitPrice = productToConfirm.unitPrice,
            total = getStepPrice(productToConfirm.stepQuantity),
            isTrustworthy = isTrustworthy,
            isBlockListed = isBlockListed,
            weightPerUnit = if (skipWeightDetails) null else getWeightPerStep(productToConfirm.stepQuantity),
            stepPrice = productToConfirm.stepQuantity.toDouble(),
            weight = if (skipWeightDetails) null else getCurrentWeightGrams(),
            localWeightLabel = if (requirePriceDifference) confirmWeightModel.weightLabel else null,
            localUnitLabel = if (requirePriceDifference) confirmWeightModel.unitLabel else null,
            localPriceLabel = if (requirePriceDifference) confirmWeightModel.priceLabel else null,
            detailProductOriginal = DetailProductOriginal(
                originalProduct.saleType,
                originalProduct.unitType,
                originalProduct.quantity.toString(),
                originalProduct.whim
            )
        )

        replaceProductForWhimUseCase.replaceProductForWhim(
            this,
            orderId,
            ReplaceProductForWhimUseCaseModel(
                forceReplace = false,
                request = request,
                hasComment = !originalProduct.comments.isNullOrBlank()
            )
        ) { resultOrder -> showNotificationsTutorial(resultOrder) }
    }

    /**
     * Unlike the other replace path, this passes the order's current requirePriceDifference
     * straight to the use case, while the labels are still gated by the field, which restoreState
     * may have set.
     */
    private fun executeReplaceWhim(
        originalProduct: ProductModel,
        productToConfirm: ProductModel,
        skipWeightDetails: Boolean,
        isTrustworthy: Boolean,
        eanScanned: String?,
        isBlockListed: Boolean
    ) {
        val requirePriceDifferenceFromOrden = order.requirePriceDifference
        val orderProductId = originalProduct.orderProductId
        // Filled with the sale quantity from getQuantityForSale as text.
        val replacementProductId = getQuantityForSale(
            productToConfirm.saleType,
            productToConfirm.stepQuantity
        ).toString()
        // Marks the replacement type only when the original product is deleted; otherwise the use
        // case receives null.
        val isDeletedReplaceType = if (originalProduct.isDeleted) "replace_elimination" else null
        // ReplaceWhimUseCaseModel is built positionally, so each argument's place decides which
        // field it fills; reordering these lines would silently swap values of the same type.
        val modelUseCase = ReplaceWhimUseCaseModel(
            orderId,
            orderProductId,
            productToConfirm,
            replacementProductId,
            null,
            productToConfirm.unitPrice,
            getStepPrice(productToConfirm.stepQuantity),
            productToConfirm.saleType,
            productToConfirm.unitType,
            order.currentStoreId,
            isTrustworthy,
            isBlockListed,
            isDeletedReplaceType,
            eanScanned,
            if (skipWeightDetails) null else getWeightPerStep(productToConfirm.stepQuantity),
            if (skipWeightDetails) null else getCurrentWeightGrams(),
            productToConfirm.stepQuantity.toDouble(),
            if (requirePriceDifference) confirmWeightModel.weightLabel else null,
            if (requirePriceDifference) confirmWeightModel.unitLabel else null,
            if (requirePriceDifference) confirmWeightModel.priceLabel else null,
            DetailProductOriginal(
                originalProduct.saleType,
                originalProduct.unitType,
                originalProduct.quantity.toString(),
                originalProduct.whim
            )
        )

        replaceWhimUseCase.replaceWhim(this, requirePriceDifferenceFromOrden, modelUseCase)
    }

    /**
     * Posts the dialog through the inherited fragment LiveData; mh runs only from the dialog's
     * confirm action, so dismissing it leaves the flow where it was.
     */
    private fun showSoftLimitDialog(model: ProductModel, check: WeightLimitCheck, mh: () -> Unit) {
        fragment.setValue(
            ConfirmWeightUtils.createSoftLimitDialog(
                SoftLimitDialogModel(
                    product = model,
                    limitCheck = check,
                    context = resourceProvider.context,
                    confirmModel = confirmWeightModel,
                    onConfirmedAction = {

                        mh()
                    },
                )
            )
        )
    }

    /**
     * Entry point, required before any other call. The screen model is stored before
     * subscribeOrderChange because the order callback reads orderId and confirmWeightProductModel.
     * updateScreenState at this point only applies the cashier button, because no product has been
     * loaded yet.
     */
    fun initConfirmWeight(confirmWeightModel: ConfirmWeightProductModel) {
        this.confirmWeightProductModel = confirmWeightModel
        this.orderId = confirmWeightModel.orderId
        productAction = confirmWeightModel.viewType
        actionTypeState.setValue(productAction)
        originalProductState.setValue(confirmWeightModel.originalProduct)
        showPriceDifferenceState.setValue(confirmWeightModel.fromSeeker)

        subscribeOrderChange()
        loadWeightOptions()
        updateScreenState()
    }

    /**
     * Runs for every order emission, so the order, the price-difference flag and the picking
     * limits are refreshed each time the order changes. Limits load before refreshProductState
     * because the screen and hint computations in that call read them. Open so subclasses can
     * react to new orders.
     */
    open fun getOrderInfo(order: Order) {
        this.order = order

        this.requirePriceDifference = order.requirePriceDifference
        this.loadPickingRules(order)
        this.refreshProductState()
    }

    /** A weight confirmed on the screen this one opened: the product's state is read again. */
    fun onWeightUpdated() = refreshProductState()

    /**
     * In check_product mode the product is looked up again in the latest order, so edits made
     * elsewhere show up here; other modes always use the product handed in by the screen model.
     * The tutorial, screen layout, balance-price autofill and price-input state are then derived
     * from it in that order.
     */
    private fun refreshProductState() {
        if (productAction == "check_product") {
            loadProductFromOrder()
        } else {
            currentProduct = confirmWeightProductModel.productToConfirm
        }
        productState.setValue(currentProduct)
        showWeightProductTutorial()
        updateScreenForSaleType()
        populateConfirmWeight()
        updatePriceInputState(currentProduct)
    }

    /**
     * Each emission for this order is routed through getOrderInfo.
     */
    private fun subscribeOrderChange() {
        observeOrderChanges.observeOrderChanges(this, orderId) { order ->
            this.getOrderInfo(order)
        }
    }

    /**
     * Parses the price label typed in the money field using the stored country code. When the
     * parsed number equals the current priceLabel it returns at once, so a text change that leaves
     * the value the same triggers no limit check and no new publication.
     */
    fun onWeightInputChanged(priceViewText: Editable?) {
        val text = priceViewText.toString()
        val countryCode = AppPreferences.getInstance().getString(PreferenceKeys.MY_COUNTRY_CODE)
        val newPrice = parseAmount(countryCode, text).toDouble()
        if (confirmWeightModel.priceLabel == newPrice) {
            return
        }
        confirmWeightModel.priceLabel = newPrice
        updateOverLimitState()
        notifyWeightChanged()
    }

    /**
     * Only the cashier-weighing button depends on the screen model alone; the other settings wait
     * for a product.
     */
    private fun updateScreenState() {
        screenConfiguration.showButtonWeighingInCashier =
            confirmWeightProductModel.canWeighingInCashier
        updateScreenAndButtons()
    }

    /**
     * If the product is no longer in the order, the screen finishes, and currentProduct keeps its
     * previous value, which may be null.
     */
    private fun loadProductFromOrder() {
        val resultProduct = order.findProduct(confirmWeightProductModel.productId)
        if (resultProduct != null) {
            currentProduct = ProductModel(product = resultProduct, orderId = orderId)
        } else {
            finishWithResult()
        }
    }

    /**
     * Only when the screen model asks for it, this fills just the empty label fields, so values
     * the user typed or restoreState brought back are kept. Example: balancePrice 12.5 with empty
     * labels becomes weight 1.0, unit "kg", price 12.5; if WeightConverter reads 1.0 kg as 1000 g,
     * getCurrentWeightGrams then yields 12.5.
     */
    private fun populateConfirmWeight() {
        if (!confirmWeightProductModel.mustAutoCompleteBalancePrice) {
            return
        }

        val product = currentProduct ?: return
        val model = confirmWeightModel
        model.priceLabel = model.priceLabel ?: product.balancePrice
        model.unitLabel = model.unitLabel ?: "kg"
        model.weightLabel = model.weightLabel ?: 1.0
        notifyWeightChanged()
    }

    /**
     * Sale types that are neither Ww nor weighted leave the configuration unchanged, but buttons
     * and confirm state are still refreshed.
     */
    private fun updateScreenForSaleType() {
        when {
            SaleTypes.isWw(currentProduct?.saleType.orEmpty()) -> updateScreenForStepOne()
            SaleTypes.isWeighted(currentProduct?.saleType.orEmpty()) -> updateScreenForStepTwo()
        }
        updateScreenAndButtons()
    }

    /**
     * Ww products have no unit step, so weight is step one and price step two. showCompleteScreen
     * and showUnits are set only when null, so later user-driven values survive an order refresh.
     * The price-difference step is shown only if the experiment is on as well, while its label
     * depends only on requirePriceDifference.
     */
    private fun updateScreenForStepOne() {
        screenConfiguration.apply {
            stepNumberWeight = resourceProvider.getString(R.string.copy_step_one)
            stepNumberPrice = resourceProvider.getString(R.string.copy_step_two)
            showCompleteScreen = showCompleteScreen ?: true
            showUnits = showUnits ?: false
            showPriceDifferenceStep = requirePriceDifference && isPriceExperimentEnabled()
            showPriceDifferenceStepLabel = requirePriceDifference
        }
    }

    /**
     * Weighted products ask for a unit count first, so weight becomes step two and price step
     * three, and units start visible with the rest of the screen hidden.
     */
    private fun updateScreenForStepTwo() {
        val product = currentProduct ?: return
        screenConfiguration.apply {
            denominator = buildQuantityLabel(product)
            stepNumberWeight = resourceProvider.getString(R.string.copy_step_two)
            stepNumberPrice = resourceProvider.getString(R.string.copy_step_three)
            showCompleteScreen = showCompleteScreen ?: false
            showUnits = showUnits ?: true
            showPriceDifferenceStep = requirePriceDifference && isPriceExperimentEnabled()
            showPriceDifferenceStepLabel = requirePriceDifference
        }
    }

    /**
     * Each value falls back to its default on its own, whether the rules, the limits block or the
     * single field is missing.
     */
    private fun loadPickingRules(order: Order) {
        val weighableProductsLimits = order.pickingRules?.weighableProductsLimits
        weighablePriceFactor = weighableProductsLimits?.decimalWeighablePriceFactor ?: 1.0
        weightInferiorLimitPercentage =
            weighableProductsLimits?.weighableWeightInferiorLimitPercentage ?: 35
        weighableWeightFactor = weighableProductsLimits?.decimalWeighableWeightFactor ?: 1.0
    }

    /**
     * The onUnitOptionSelected and onQuantityOptionSelected positions index into this list, so the
     * spinner must be bound to the same array.
     */
    private fun loadWeightOptions() {
        val optionsList = resourceProvider.getStringArray(R.array.weight_options).toList()
        weightOptionsState.setValue(optionsList)
    }

    /**
     * For add and replace actions the quantity denominator is hidden unless the product is a
     * replaced or user-suggested one; in every other case it shows totalQuantity.
     */
    private fun buildQuantityLabel(productModel: ProductModel): String? {
        if (productAction in listOf("add_product", "replace_product", "replace_whim") &&
            !productModel.isReplacedProduct && !productModel.isUserSuggested
        ) {
            return null
        }

        return productModel.totalQuantity.toString()
    }

    /**
     * The if yields the units key for weighted products and null otherwise, and the elvis turns
     * that null into the weight key, so every product gets one of the two keys. The use case calls
     * openTutorial only when that tutorial should be shown.
     */
    private fun showWeightProductTutorial() {
        val product = currentProduct ?: return
        val convertProductSelected = if (SaleTypes.isWeighted(product.saleType)) {
            "weightables_weight_by_units_training"
        } else {
            null
        } ?: "weightables_weight_by_weight_training"

        mustShowTutorialUseCase.requestTutorial(
            this, orderId, convertProductSelected, { openTutorial(it) }
        )
    }

    /**
     * Both weight keys open the same training, chosen again by sale type; any other key is
     * ignored.
     */
    fun openTutorial(eventKey: String) {
        if (listOf("weightables_weight_by_units_training", "weightables_weight_by_weight_training").contains(eventKey)) {
            showWeightTrainingTutorial()
        } else if (eventKey == "notifications_training") {
            showNotificationsTraining()
        }
    }

    /**
     * Weighted products get the by-unit pages and every other sale type gets the by-weight pages;
     * the activity is started through the inherited startActivity LiveData.
     */
    fun showWeightTrainingTutorial() {
        val product = currentProduct ?: return
        val weightsTraining = if (SaleTypes.isWeighted(product.saleType)) {
            WeightByUnitTrainingModel.values()
                .toList()
        } else {
            WeightByWeightTrainingModel.values()
                .toList()
        }

        startActivity.setValue(
            startTraining(
                weightsTraining,
                TutorialType.WEIGHT,
                null
            )
        )
    }

    private fun showNotificationsTraining() {
        startActivity.setValue(
            startTraining(
                NotificationsTrainingModel.values().toList(),
                TutorialType.NOTIFICATIONS,
                null
            )
        )
    }

    /**
     * Called after a successful replacement. When no tutorial is due the screen finishes at once;
     * otherwise finishing waits for onTutorialFinished with "NOTIFICATIONS".
     */
    private fun showNotificationsTutorial(resultOrder: Order) {
        mustShowTutorialUseCase.requestTutorial(
            viewModel = this,
            tutorialId = resultOrder.id,
            eventKey = "notifications_training",
            onShowTutorial = { openTutorial(it) },
            onNoTutorial = { finishWithResult() }

        )
    }

    /**
     * Only the end of the notifications tutorial closes the screen; returning from weight training
     * leaves it open.
     */
    fun onTutorialFinished(tutorialType: String) {
        if (tutorialType == "NOTIFICATIONS") {
            finishWithResult()
        }
    }

    open fun onTutorialResultCallback() {}

    /**
     * Checks the typed input against the order's weighable limits. WeightLimitCheck.None goes
     * straight on, and any other result needs the soft-limit dialog to be confirmed first. Reads
     * order, so it must not run before an order has arrived.
     */
    fun onClickFound() {
        val currentProduct = productState.value ?: return
        val weightPolicy = order.pickingRules?.weighableProductsLimits
        when (val check = ConfirmWeightUtils.checkWeightLimit(weightPolicy, currentProduct, confirmWeightModel, productAction)) {
            WeightLimitCheck.None -> continueConfirmWeightFlow()

            else -> showSoftLimitDialog(currentProduct, check) { continueConfirmWeightFlow() }
        }
    }

    /**
     * With units visible, an empty field hides the rest of the screen and any text shows it; with
     * units hidden it stays shown. validateUnitInput runs before updateScreenAndButtons so that
     * isZeroQuantity is current when confirm is re-evaluated.
     */
    fun onQuantityChanged(value: String) {
        confirmWeightModel.unitQuantity = value
        screenConfiguration.showCompleteScreen = !screenConfiguration.showUnits.orFalse() || value.isNotEmpty()
        validateUnitInput(value)
        updateScreenAndButtons()
        updateWeightHint()
        updatePriceInputState(currentProduct)
    }

    /**
     * Despite the method name, the typed value is stored as confirmWeightModel.weight; text that
     * is not a number becomes null, which later counts as zero.
     */
    fun onPriceChanged(value: String) {
        confirmWeightModel.weight = value.toDoubleOrNull()
        updateWeightHint()
        notifyWeightChanged()
        updatePriceInputState(currentProduct)
    }

    /**
     * Empty or non-integer input parses as 0, and after the product check it sets isZeroQuantity,
     * which blocks confirm. With no current product the method returns before the warning or the
     * flag is touched. The warning text shows totalQuantity and is cleared whenever
     * ProductChangeValidator needs no confirmation.
     */
    private fun validateUnitInput(input: String) {
        val variableCheck = runCatching { input.toInt() }.getOrDefault(0)
        val localCurrentProduct = currentProduct ?: return
        val shouldConfirm = ProductChangeValidator.needsConfirmation(
            originalProduct = originalProductState.value,
            currentProduct = localCurrentProduct,
            viewType = getProductAction(),
            changeTarget = variableCheck
        )

        if (shouldConfirm) {
            warningMessageState.setValue(
                resourceProvider.getFormattedString(
                    R.string.warning_text_confirm_unit,
                    localCurrentProduct.totalQuantity
                )
            )
        } else {
            warningMessageState.setValue("")
        }

        isZeroQuantity = variableCheck == 0
    }

    /**
     * The price-per-weight value is compared with balancePrice times weighablePriceFactor, and
     * only once a unit label is chosen. Example: balancePrice 10 and factor 1.5 give a limit of
     * 15; a 1 kg label priced 20 gives 20, which exceeds it. The analytics event fires only when
     * the typed price itself is also above the limit.
     */
    private fun updateOverLimitState() {
        exceedsLimit = if (confirmWeightModel.unitLabel != null) {
            getCurrentWeightGrams() > getWeighablePrice()
        } else {
            false
        }

        if (exceedsLimit) {
            val product = productState.value
            if (product != null && confirmWeightModel.priceLabel.toDoubleOrZero() > getWeighablePrice()) {
                valvavanAnalyticsManager.trackPickingEvent(
                    event = PickingAnalyticsEvents.ViewWeightableWarningPrice(
                        orderId,
                        product.productId,
                        confirmWeightModel.priceLabel.toDoubleOrZero(),
                        getWeighablePrice()
                    )
                )
            }
        }

        overLimitState.setValue(exceedsLimit)
    }

    /**
     * The hint is shown only when a weight unit other than "?" is chosen, the input is complete
     * and the weight falls outside the limits; showingWeightHint then also blocks confirm. The
     * analytics event covers only the over-maximum case, and its ratio reads typed weight, a
     * slash, then the grams that ConfirmWeightUtils computes for the product.
     */
    private fun updateWeightHint() {
        if (confirmWeightModel.unit == null || confirmWeightModel.unit == "?" || !isWeightInputValid() || !isWeightOutOfLimits()) {
            showingWeightHint = false
            weightHintState.setValue("")
            return
        }

        showingWeightHint = true
        weightHintState.setValue(buildWeightHintText())

        productState.value?.let { product ->
            if (confirmWeightModel.weight.toDoubleOrZero() > getMaxAllowedWeight()) {
                valvavanAnalyticsManager.trackPickingEvent(
                    event = PickingAnalyticsEvents.ViewWeightableWarningWeight(
                        orderId = orderId,
                        productId = product.productId,
                        weightInserted = confirmWeightModel.weight.toDoubleOrZero(),
                        maxWeightLimit = getMaxAllowedWeight(),
                        minWeightLimit = getMinAllowedWeight(),
                        ratio = "${confirmWeightModel.weight.toDoubleOrZero()}/${
                            ConfirmWeightUtils.calculateGrams(
                                product.saleType,
                                product.totalQuantity.toDouble(),
                                product.stepQuantity,
                                confirmWeightModel
                            ).toInt()
                        }"
                    )
                )
            }
        }
    }

    /**
     * The text is the formatted maximum weight immediately followed by the unit string, with no
     * space.
     */
    private fun buildWeightHintText(): String =
        ConfirmWeightUtils.formatWeight(
            convertWeightToUnit(
                confirmWeightModel.unit
            )
        ) +
                confirmWeightModel.unit

    /**
     * Starts from the maximum weight in grams without the tolerance factor, and converts it only
     * when the unit equals the localized kg or lb option; any other unit keeps grams. Returns 0.0
     * with no product.
     */
    private fun convertWeightToUnit(unit: String?): Double {
        currentProduct ?: return 0.0
        var baseWeight = getMaxAllowedBaseWeight()

        if (unit == resourceProvider.getString(R.string.copy_weight_option_kg)) {
            baseWeight = WeightConverter.toKilograms(baseWeight, "gr")
        } else if (unit == resourceProvider.getString(R.string.copy_weight_option_lb)) {
            baseWeight = WeightConverter.toPounds(baseWeight, "gr")
        }

        return baseWeight
    }

    fun isReplaceProductAction(): Boolean = productAction == "replace_product"

    /**
     * Weighted products need a positive unit count and a positive weight, Ww products only a
     * positive weight, and any other sale type never counts as valid.
     */
    private fun isWeightInputValid(): Boolean {
        return if (SaleTypes.isWeighted(productState.value?.saleType.orEmpty())) {
            !confirmWeightModel.unitQuantity.isNullOrBlank() && confirmWeightModel.unitQuantity?.toIntOrNull().toIntOrZero() > 0 && confirmWeightModel.weight.toDoubleOrZero() > 0
        } else if (SaleTypes.isWw(productState.value?.saleType.orEmpty())) {
            confirmWeightModel.weight.toDoubleOrZero() > 0
        } else {
            false
        }
    }

    /**
     * Sets the unit of the price label triple, which changes the price-per-weight value, so the
     * price limit is checked again. A position outside the list throws, and a missing list gives a
     * null label.
     */
    fun onUnitOptionSelected(position: Int) {
        confirmWeightModel.unitLabel = weightOptionsState.value?.get(position)
        updateOverLimitState()
        notifyWeightChanged()
    }

    /**
     * Sets the unit of the typed weight, which feeds the gram conversions and the limit hint.
     */
    fun onQuantityOptionSelected(position: Int) {
        confirmWeightModel.unit = weightOptionsState.value?.get(position)
        updateWeightHint()
        notifyWeightChanged()
    }

    /**
     * The path for weighing at the cashier: the check and add calls run with validateInCashier and
     * the replace calls skip weight details. The original quantity is saved only once an order has
     * been loaded. Unknown actions do nothing.
     */
    fun onConfirmClicked() {
        val currentProduct = productState.value ?: return
        if (this::order.isInitialized) {
            CheckoutStatePrefs.saveOriginalProductQuantity(
                orderId,
                currentProduct.orderProductId,
                currentProduct.totalQuantity
            )
        }

        when (productAction) {
            "add_product" -> addProduct(currentProduct, validateInCashier = true)
            "check_product" -> checkProduct(
                currentProduct,
                validateInCashier = true
            )

            "replace_product", "replace_whim" -> replaceProduct(
                currentProduct,
                skipWeightDetails = true
            )

            else -> {}
        }
    }

    /**
     * Every condition must hold: the model's own readiness for the current price-difference
     * setting, no price over the limit, no weight hint showing and a unit count other than zero.
     */
    private fun isConfirmAllowed(): Boolean = confirmWeightModel.isReadyToConfirm(requirePriceDifference)
            && !exceedsLimit
            && !showingWeightHint
            && !isZeroQuantity

    /**
     * totalPrice holds the computed step price only while confirm is allowed, and is reset to 0.0
     * otherwise.
     */
    private fun updateWeightFromQuantity() {
        confirmWeightModel.totalPrice = if (isConfirmAllowed()) {
            getStepPrice(currentProduct?.stepQuantity.toIntOrZero())
        } else {
            0.0
        }
    }

    /**
     * totalPrice is updated first because the model published on the last line carries it to the
     * view.
     */
    private fun notifyWeightChanged() {
        updateWeightFromQuantity()
        updateConfirmEnabled()
        confirmWeightModelState.setValue(confirmWeightModel)
    }

    private fun updateConfirmEnabled() {
        confirmEnabledState.setValue(isConfirmAllowed())
    }

    /**
     * Limits apply only to user-suggested or replaced products and to check_product. The lower
     * bound counts as out (weight equal to the minimum is rejected) while a weight equal to the
     * maximum is accepted.
     */
    private fun isWeightOutOfLimits(): Boolean {
        if (productState.value?.isUserSuggested.orFalse() || productAction == "check_product" || productState.value?.isReplacedProduct.orFalse()) {
            val weightInGrams = WeightConverter.toGrams(confirmWeightModel.weight, confirmWeightModel.unit).toDoubleOrZero()
            return weightInGrams <= getMinAllowedWeight() || weightInGrams > getMaxAllowedWeight()
        }
        return false
    }

    /**
     * Weighted example: stepQuantity 500, 2 units typed and 35 percent give 500 * 2 * 35 / 100.0 =
     * 350. Ww uses totalQuantity instead. Integer products are formed first and /100.0 makes the
     * result a Double.
     */
    private fun getMinAllowedWeight(): Double {
        val product: ProductModel = currentProduct ?: return 0.0
        return when {
            SaleTypes.isWeighted(product.saleType) -> {
                (product.stepQuantity * confirmWeightModel.unitQuantity?.toIntOrNull().toIntOrZero()) * weightInferiorLimitPercentage / 100.0
            }

            SaleTypes.isWw(product.saleType) -> {
                product.totalQuantity * weightInferiorLimitPercentage / 100.0
            }

            else -> 0.0
        }
    }

    /**
     * Step weight times the number of steps. Example: stepQuantity 500, weight factor 1.2 and 2
     * units give 500 * 1.2 * 2 = 1200.
     */
    private fun getMaxAllowedWeight(): Double =
        currentProduct?.let { getWeighableStepWeight() * getProductStepQuantity(it) }.toDoubleOrZero()

    /**
     * Divides the factor back out: 1200 / 1.2 = 1000 in the example above, which is the figure the
     * hint shows.
     */
    private fun getMaxAllowedBaseWeight(): Double = getMaxAllowedWeight() / weighableWeightFactor

    private fun getWeighableStepWeight(): Double = currentProduct?.let {
        it.stepQuantity * weighableWeightFactor
    }.toDoubleOrZero()

    /**
     * balancePrice scaled by the price factor, for example 10 * 1.5 = 15; 0.0 with no product.
     */
    private fun getWeighablePrice(): Double =
        currentProduct?.let { it.balancePrice * weighablePriceFactor }.toDoubleOrZero()

    /**
     * A null showUnits counts as true: with units shown, the confirm button is visible only for
     * weighted products, and with units hidden the next button is visible only for Ww. While a
     * hint is already showing, only confirm is refreshed, so the hint is not recomputed until the
     * input that caused it changes.
     */
    private fun updateScreenAndButtons() {
        if (screenConfiguration.showUnits.orTrue()) {
            confirmButtonVisibleState.setValue(SaleTypes.isWeighted(currentProduct?.saleType.orEmpty()))
        } else {
            nextButtonVisibleState.setValue(SaleTypes.isWw(currentProduct?.saleType.orEmpty()))
        }

        screenConfigurationState.setValue(screenConfiguration)

        if (screenConfiguration.showCompleteScreen.orTrue()) {
            if (!showingWeightHint) {
                updateWeightHint()
                notifyWeightChanged()
                updatePriceInputState(currentProduct)
            } else {
                updateConfirmEnabled()
            }
        } else {
            updateConfirmEnabled()
        }
    }

    /**
     * Weighted products in any known action enable price entry only after a positive unit count;
     * Ww products are always enabled in check_product and otherwise need a positive weight. Any
     * other combination leaves the state as it was.
     */
    fun updatePriceInputState(model: ProductModel?) {
        val productSafe = model ?: return
        val validAction = productAction in listOf("add_product", "check_product", "replace_product", "replace_whim")

        if (validAction &&
            SaleTypes.isWeighted(productSafe.saleType)
        ) {
            val isUnitValid = !confirmWeightModel.unitQuantity.isNullOrBlank() && confirmWeightModel.unitQuantity?.toIntOrNull().toIntOrZero() > 0
            priceInputEnabledState.setValue(isUnitValid)

        } else if (productAction == "check_product" && SaleTypes.isWw(productSafe.saleType)) {
            priceInputEnabledState.setValue(true)

        } else if (productAction in listOf("add_product", "replace_product", "replace_whim") &&
            SaleTypes.isWw(productSafe.saleType)
        ) {
            priceInputEnabledState.setValue(confirmWeightModel.weight.toDoubleOrZero() > 0)
        }
    }

    private fun getStepPrice(stepQuantity: Int): Double = calculateStepPrice(stepQuantity)

    /**
     * Because getWeightPerStep divides the grams by stepQuantity and this multiplies it back, the
     * result is grams times the price-per-weight value over 1000. Example: 750 g, stepQuantity 250
     * and value 20 give 3 * 250 * 20 / 1000 = 15.0.
     */
    protected fun calculateStepPrice(stepQuantity: Int): Double =
        getWeightPerStep(stepQuantity) * stepQuantity * getCurrentWeightGrams().times(1).div(1000)

    /**
     * Weighted products use the typed unit count; others use whole grams divided by stepQuantity,
     * which must not be 0 because the Int division would throw ArithmeticException. A zero result
     * becomes 1. Example: 750 g with step 250 gives 3, and 100 g gives 0 and so 1.
     */
    protected fun getQuantityForSale(saleType: String, stepQuantity: Int): Int {
        val quantity = if (SaleTypes.isWeighted(saleType)) {
            confirmWeightModel.unitQuantity?.toIntOrNull().toIntOrZero()
        } else {
            WeightConverter.toGrams(confirmWeightModel.weight.toDoubleOrZero(), confirmWeightModel.unit)
                .toInt() / stepQuantity
        }
        return if (quantity == 0) 1 else quantity
    }

    /**
     * In check_product, a Ww product with no positive weight typed falls back to its pack count;
     * all other cases use getQuantityForSale.
     */
    private fun getQuantityForSaleNoRegion(productModel: ProductModel): Int {
        val saleTypeOrEmpty = productModel.saleType
        return if (SaleTypes.isWw(saleTypeOrEmpty) && productAction == "check_product" && !(confirmWeightModel.weight.toDoubleOrZero() > 0)) {
            productModel.packCount
        } else {
            getQuantityForSale(
                saleTypeOrEmpty,
                productModel.stepQuantity
            )
        }
    }

    /**
     * Typed weight converted to grams, divided by stepQuantity as a Double.
     */
    protected fun getWeightPerStep(stepQuantity: Int): Double =
        WeightConverter.toGrams(confirmWeightModel.weight.toDoubleOrZero(), confirmWeightModel.unit) / stepQuantity

    /**
     * Despite the name, this returns a price per 1000 grams built from the label triple, or the
     * product's balancePrice when no price difference is required. Example: a 500 g label priced 6
     * gives 6 / 500 * 1000 = 12.
     */
    private fun getCurrentWeightGrams(): Double {
        if (!requirePriceDifference) {
            return currentProduct?.balancePrice.toDoubleOrZero()
        }
        val pricePerUnit = calculatePricePerUnit(
            confirmWeightModel.weightLabel,
            confirmWeightModel.unitLabel,
            confirmWeightModel.priceLabel
        )
        return pricePerUnit.times(1000)
    }

    /**
     * A weight that converts to 0 or less grams, including a missing one, yields 0.0 instead of
     * dividing by it; a missing price counts as 0.
     */
    private fun calculatePricePerUnit(
        weight: Double?,
        unit: String?,
        price: Double?
    ): Double {
        val grams = WeightConverter.toGrams(weight, unit)
        return if (grams > 0) {
            price.toDoubleOrZero() / grams
        } else {
            0.0
        }
    }

    /**
     * A notification is raised only when the returned order carries a color.
     */
    private fun showOrderColor(order: Order) {
        order.orderColor?.let { orderColor ->
            localNotificationManager.showNotification(
                NotificationData.OrderColor(
                    orderColor
                )
            )
        }
    }

    /**
     * One switch for the three local labels used by the check and add paths.
     */
    private fun getLocalConfirmWeight(validateInCashier: Boolean): ConfirmWeightModel? {
        return if (validateInCashier || !requirePriceDifference) null else confirmWeightModel
    }

    /**
     * Like checkProduct, cashier mode sends the unit price as total and nulls the weight and label
     * fields, but the quantity always comes from getQuantityForSale. The product's name goes out
     * as name, and the order's hasExecuteReviewChanges flag is passed through. On success,
     * analytics are sent before the screen finishes.
     */
    protected fun addProduct(
        productModel: ProductModel,
        isTrustworthy: Boolean = false,
        eanScanned: String? = null,
        validateInCashier: Boolean = false,
        isBlockListed: Boolean = false
    ) {
        val total = if (validateInCashier) {
            productModel.unitPrice
        } else {
            getStepPrice(productModel.stepQuantity)
        }

        val unitPrice = productModel.unitPrice
        val quantity =
            getQuantityForSale(productModel.saleType, productModel.stepQuantity)
        val unit = confirmWeightModel.unit
        val storeId = order.currentStoreId
        val weightPerUnit =
            if (validateInCashier) null else getWeightPerStep(productModel.stepQuantity)
        val stepPrice = productModel.stepQuantity.toDouble()
        val weight = if (validateInCashier) null else getCurrentWeightGrams()
        val localWeightLabel = getLocalConfirmWeight(validateInCashier)?.weightLabel
        val localUnitLabel = getLocalConfirmWeight(validateInCashier)?.unitLabel
        val localPriceLabel = getLocalConfirmWeight(validateInCashier)?.priceLabel
        val isBlockedByPolicy = order.hasExecuteReviewChanges
        val orderProductId = productModel.name

        addProductUseCase.addProduct(this, AddProductUseCaseModel(
            productModel = productModel,
            weightUnits = weightPerUnit,
            stepQuantity = stepPrice,
            currentPrice = unitPrice,
            totalPrice = total,
            quantity = quantity,
            unitType = unit,
            storeId = storeId,
            isTrustworthy = isTrustworthy,
            isBlockListed = isBlockListed,
            eanScanned = eanScanned,
            weightLabel = localWeightLabel,
            unitLabel = localUnitLabel,
            priceLabel = localPriceLabel,
            hasExecuteReviewChanges = isBlockedByPolicy,
            name = orderProductId

        )) { resultOrder ->
            sendProductsAnalytics(resultOrder, productModel)
            finishWithResult()
        }
    }

    /**
     * Each product of the returned order is wrapped in a ProductModel for the event, together with
     * the screen model's origin.
     */
    private fun sendProductsAnalytics(order: Order, model: ProductModel) {
        val orders = order.products.map { product ->
            ProductModel(product = product)
        }
        valvavanAnalyticsManager.trackPickingEvent(
            event = PickingAnalyticsEvents.ProductChecked(
                product = model,
                products = orders,
                origin = confirmWeightProductModel.fromOrigin
            )
        )
    }

    /**
     * A missing unit is sent as an empty string and a missing weight or total as 0.
     */
    protected fun sendWeightConfirmedAnalytics(productModel: ProductModel) {
        valvavanAnalyticsManager.trackPickingEvent(
            event = PickingAnalyticsEvents.WeightConfirmedEvent(
                productModel,
                confirmWeightModel.weight.toDoubleOrZero(),
                confirmWeightModel.unit ?: "",
                confirmWeightModel.totalPrice.toDoubleOrZero()
            )
        )
    }

    /**
     * Sets the weight of the price label triple; text that is not a number clears it, which makes
     * the price-per-weight value 0.0.
     */
    fun onWeightValueChanged(value: String) {
        confirmWeightModel.weightLabel = value.toDoubleOrNull()
        updateOverLimitState()
        notifyWeightChanged()
    }

    /**
     * Before any order arrives, the store id comes from the original product, or 0 when that has
     * none.
     */
    @Suppress("KotlinConstantConditions")
    fun isPriceExperimentEnabled(): Boolean {
        val shopId = if (::order.isInitialized) {
            order.currentStoreId
        } else originalProductState.value?.storeId.toIntOrZero()


        return showProductPriceExperiment.shouldShowPrice(shopId, ShowProductPriceExperiment.Flow.WEIGHT_CALCULATOR)
    }

    protected fun getResourceProvider(): ResourceProvider {
        return resourceProvider
    }

    /**
     * Lets subclasses publish a product directly; this does not change currentProduct, which the
     * limit helpers read.
     */
    protected fun getMutableProductState(): ValueLiveData<ProductModel> {
        return productState
    }

    fun getSubstituteContainerFlow(): Flow<SubstituteContainerModel> {
        return substituteContainerFlow
    }

    protected fun getCurrentAction(): String {
        return productAction
    }

    /**
     * Shows a help dialog with a fixed layout and a single acknowledge button.
     */
    fun showExample() {
        fragment.setValue(createNewConfirmationDialog {
            title = getResourceProvider().getString(R.string.copy_example)
            layoutResource = R.layout.dialog_help_confirm_weight_product
            primaryButtonText = getResourceProvider().getString(R.string.copy_understood)
        })
    }

    fun formatZeroWeight(): String {
        return formatAmount(0.0)
    }

    /**
     * Keys must match createSavedState. A missing parcelable keeps the current value, while both
     * booleans read as false when absent. orderId and order are not part of this state.
     */
    override fun restoreState(savedInstanceState: Bundle) {
        savedInstanceState.getParcelable<ConfirmWeightProductModel>("KEY_CONFIRM_WEIGHT_PRODUCT_MODEL")
            ?.let { model ->
                confirmWeightProductModel = model
            }
        savedInstanceState.getParcelable<ConfirmWeightModel>("KEY_WEIGHT_MODEL")
            ?.let { weight ->
                confirmWeightModel = weight
            }
        savedInstanceState.getParcelable<ScreenConfigurationModel>("KEY_SCREEN_CONFIGURATION_MODEL")
            ?.let { screenConfig ->
                screenConfiguration = screenConfig
            }
        requirePriceDifference = savedInstanceState.getBoolean("KEY_REQUIRE_PRICE_DIFFERENCE")
        isBlocklisted = savedInstanceState.getBoolean("KEY_IS_BLOCKLISTED")
    }

    /**
     * confirmWeightProductModel is lateinit, so saving before initConfirmWeight throws.
     */
    override fun createSavedState(): Bundle {
        return super.createSavedState().apply {
            putParcelable(
                "KEY_CONFIRM_WEIGHT_PRODUCT_MODEL",
                confirmWeightProductModel
            )
            putParcelable(
                "KEY_WEIGHT_MODEL",
                confirmWeightModel
            )
            putParcelable(
                "KEY_SCREEN_CONFIGURATION_MODEL",
                screenConfiguration
            )
            putBoolean(
                "KEY_REQUIRE_PRICE_DIFFERENCE",
                requirePriceDifference
            )
            putBoolean(
                "KEY_IS_BLOCKLISTED",
                isBlocklisted
            )
        }
    }

    /**
     * Reads the same country-code preference as onWeightInputChanged, so the field formats amounts
     * in the same way they are later parsed.
     */
    fun createMoneyTextWatcher(editText: EditText): MoneyTextWatcher {
        val countryCode = prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE)
        return MoneyTextWatcher(editText, countryCode)
    }
}
