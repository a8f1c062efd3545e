/*
 * Backs a form where the user enters a product by hand (name, units or weight, and price), then
 * adds it to an order as a whim or uses it to replace a product already in the order.
 * setOrderProductInfo must run first, because it creates the shared AddWhimModel and sets the
 * order and store ids. When the order product id it receives is non-blank, it also observes the
 * order to pick the product to replace. Each input handler changes the shared model and calls
 * notifyWhimChanged, which recomputes totals and validity and republishes the model.
 * uploadProductImage compresses and uploads the newest photo, then submits the replace or add
 * request, and both requests end the screen with a result on success.
 */
package com.valvavan.rennenia.viewModels

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.widget.EditText
import androidx.lifecycle.LiveData
import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.valvavan.base.ui.textWatchers.WeightTextWatcher
import com.valvavan.base.utils.ImageUtils
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.DetailProductOriginal
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.OrderProductInfoModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.AddWhimUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase
import com.valvavan.shopper.R
import java.io.File
import unnamed.startConfirmCamera
import unnamed.AddWhimRequest
import unnamed.AppPreferences
import unnamed.BillStorage
import unnamed.MediaFileHelper
import unnamed.PreferenceKeys
import unnamed.ReplaceProductForWhimUseCaseModel
import unnamed.ResourceProvider
import unnamed.TextHelper
import unnamed.ValueLiveData
import unnamed.ReplaceProductForWhimRequest
import unnamed.emptyString
import unnamed.formatAmount
import unnamed.parseAmount
import unnamed.toDoubleOrZero
import unnamed.toIntOrZero

class AddManuallyProductViewModel(
    private val prefsManager: AppPreferences,
    private val addWhimUseCase: AddWhimUseCase,
    private val replaceProductForWhimUseCase: ReplaceProductForWhimUseCase,
    private val storageManager: BillStorage,
    private val resourceProvider: ResourceProvider,
    private val profileManager: ProfileManager,
    private val observeOrderChangesUseCase: ObserveOrderChangesUseCase
) : GeneralViewModel() {

    /**
     * Created by setOrderProductInfo or restored by restoreState; any handler that runs before
     * either throws UninitializedPropertyAccessException.
     */
    private lateinit var addWhimModelData: AddWhimModel
    private var orderId: String = String.emptyString()
    private var storeId: Int = 0
    /**
     * Assigned only by setOrderProductInfo; the requests and openCamera read its order id, store
     * id and scanned EAN.
     */
    private lateinit var orderProductInfoModel: OrderProductInfoModel
    /**
     * Stays null until the observed order holds the requested product, and decides in
     * submitProduct whether the result is a replacement or a new whim.
     */
    private var selectedProduct: ProductModel? = null
    private val whimLiveData = ValueLiveData<AddWhimModel>()
    private val formValidity = ValueLiveData<Boolean>()
    /**
     * Built on first use from the lowercased country code and the profile id, then kept for the
     * life of the view model, so later changes to either are not seen.
     */
    private val pathProductImage: String by lazy {
        resourceProvider.getString(
            R.string.path_folder_product,
            prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(), profileManager.profileId
        )
    }

    private fun addWhimToOrder(imageFieldValue: String) {
        addWhimUseCase.addWhim(
            viewModel = this,
            addWhimModelCase = generateModelToRequest(imageFieldValue),
            onSuccess = { finishWithResult() }
        )

    }

    private fun initWhimModel(productName: String) {
        addWhimModelData = AddWhimModel(name = productName)
    }

    /**
     * Units sends totalPrice and the unit count; weight sends weightTotalPrice and the weight cut
     * to whole grams, so 250.7 is sent as 250.
     */
    private fun generateModelToRequest(imageFieldValue: String): AddWhimRequest = if (addWhimModelData.saleType == SaleType.UNITS) {
        AddWhimRequest(
            orderId = orderId,
            price = addWhimModelData.totalPrice.toDoubleOrZero(),
            name = getQuantityLabel(),
            saleType = addWhimModelData.saleType.type,
            quantity = addWhimModelData.quantity,
            unitType = UnitType.UNITS.label,
            picture = imageFieldValue,
            storeId = orderProductInfoModel.storeId
        )
    } else {
        AddWhimRequest(
            orderId = orderId,
            price = addWhimModelData.weightTotalPrice.toDoubleOrZero(),
            name = getQuantityLabel(),
            saleType = addWhimModelData.saleType.type,
            quantity = addWhimModelData.weight?.toInt().toIntOrZero(),
            unitType = UnitType.GR.label,
            picture = imageFieldValue,
            storeId = storeId
        )
    }

    /**
     * Removes the unit suffix and keeps the rest only when it is all digits: "250 gr" gives "250",
     * while "2.5 gr" gives "0" because of the dot, and blank text gives "0".
     */
    private fun extractQuantity(unity: String, text: String): String {
        return if (text.isNotBlank()) {
            val quantity = text.replace(unity, String.emptyString())
            if (quantity.isNotBlank() && TextUtils.isDigitsOnly(quantity)) {
                quantity
            } else {
                "0"
            }
        } else {
            "0"
        }
    }

    /**
     * Takes the newest file in the pictures folder as the product photo and resizes it with 1000
     * as the width and height arguments before upload.
     */
    private fun compressProductImage(): File = ImageUtils.resizeImageFile(
        MediaFileHelper.run { getLatestFile(getPicturesFolder(resourceProvider.context)) },
        1000,
        1000
    )

    private fun getImagePath(): String = pathProductImage

    /**
     * Weight is cut to whole grams, and a null weight gives "0".
     */
    private fun getAmountText(): String = if (SaleType.isUnits(addWhimModelData.saleType)) {
        addWhimModelData.quantity.toString()
    } else {
        addWhimModelData.weight?.toInt().toIntOrZero().toString()
    }

    /**
     * For weight sales the label is the whole grams, the GR label and the name, so 250.0 grams of
     * Apples gives "250", the label, a space, then "Apples"; unit sales use a string resource
     * built from quantity and name.
     */
    private fun getQuantityLabel(): String = if (SaleType.isWeight(addWhimModelData.saleType)) {
        String.format("%d%s %s", addWhimModelData.weight?.toInt(), UnitType.GR.label, addWhimModelData.name)
    } else {
        resourceProvider.getString(R.string.format_quantity_whim, addWhimModelData.quantity, addWhimModelData.name)
    }

    private fun getUnitLabel(): String = if (SaleType.isUnits(addWhimModelData.saleType)) {
        UnitType.UNITS.label
    } else {
        UnitType.GR.label
    }

    /**
     * Replaces the selected order product when one was found, otherwise adds a new whim.
     */
    private fun submitProduct(imageFieldValue: String) {
        selectedProduct?.let { product ->
            replaceProductInOrder(product, imageFieldValue)
        } ?: addWhimToOrder(imageFieldValue)
    }

    private fun replaceProductInOrder(product: ProductModel, imageFieldValue: String) {
        // The amount is the entered weight total for weight sales, or unit price times quantity
        // for unit sales.
        val amount = (if (SaleType.isWeight(addWhimModelData.saleType)) addWhimModelData.weightTotalPrice else addWhimModelData.totalPrice).toDoubleOrZero()
        // Unit sales send the single-unit price plus the total; weight sales send the total as
        // both. detailProductOriginal copies the replaced product's quantity, unit type, sale type
        // and whim flag.
        val replacementOrderProduct = ReplaceProductForWhimRequest(
            orderProductId = product.orderProductId,
            saleType = addWhimModelData.saleType.type,
            unitType = getUnitLabel(),
            quantity = getAmountText(),
            name = getQuantityLabel(),
            photoUrl = imageFieldValue,
            eanScanned = orderProductInfoModel.eanScanned,
            storeId = orderProductInfoModel.storeId,
            unitPrice = if (SaleType.isUnits(addWhimModelData.saleType)) addWhimModelData.unitPrice else amount,
            total = amount,
            product = null,
            originalProduct = product,
            detailProductOriginal = DetailProductOriginal(
                quantity = product.quantity.toString(),
                unitType = product.unitType,
                saleType = product.saleType,
                whim = product.whim
            )
        ).let {
            // The product counts as approved, and is replaced without asking, whenever approvalStatus is non-blank, whatever its
            // value.
            ReplaceProductForWhimUseCaseModel(forceReplace = product.approvalStatus.isNotBlank(), request = it, hasComment = !product.comments.isNullOrBlank()
            )
        }

        // On success the screen closes with a result, just as it does after adding a whim.
        replaceProductForWhimUseCase.replaceProductForWhim(
            viewModel = this,
            orderId = orderId,
            model = replacementOrderProduct,
            onSuccess = { finishWithResult() }
        )

    }

    /**
     * Runs on every order change; if the product id is not found, selectedProduct and the
     * instructions keep their previous values.
     */
    private fun selectOrderProduct(order: Order, productId: String) {
        order.findProduct(productId)?.let {
            selectedProduct = ProductModel(
                product = it,
                orderId = order.id
            )
            // The customer's notes on the product being replaced are the buying instructions shown under the name.
            addWhimModelData.buyInstructions = it.comments
            // Republishes the model so the buying instructions appear on screen.
            whimLiveData.value = addWhimModelData
        }
    }

    /**
     * The callback can fire many times, and each order update selects the product again from fresh
     * data.
     */
    private fun subscribeToOrder(productId: String) {
        observeOrderChangesUseCase.observeOrderChanges(
            viewModel = this,
            orderId = orderId,
            onOrderChanges = { order -> selectOrderProduct(order, productId) }
        )
    }

    /**
     * Totals are recomputed before validity is checked and before observers get the model, so they
     * never see a stale total.
     */
    private fun notifyWhimChanged() {
        syncUnitsWeight()
        updateFormValidity()
        whimLiveData.value = addWhimModelData
    }

    /**
     * For example, quantity 3 at unit price 1.5 gives totalPrice 4.5. Weight sales keep
     * weightTotalPrice as the user typed it.
     */
    private fun syncUnitsWeight() {
        if (addWhimModelData.saleType == SaleType.UNITS) {
            addWhimModelData.totalPrice = addWhimModelData.quantity * addWhimModelData.unitPrice.toDoubleOrZero()
        }
    }

    /**
     * Units need a name, quantity above 0 and unit price above 0. Weight needs a name, weight
     * above 0 and weight total above 0, where null counts as zero.
     */
    private fun updateFormValidity() {
        formValidity.value = if (addWhimModelData.saleType == SaleType.UNITS) {
            addWhimModelData.name.isNotEmpty() && addWhimModelData.quantity > 0 && addWhimModelData.unitPrice > 0
        } else {
            addWhimModelData.name.isNotEmpty() && addWhimModelData.weight.toDoubleOrZero() > 0 && addWhimModelData.weightTotalPrice.toDoubleOrZero() > 0
        }
    }

    /**
     * These keys must match the ones read in restoreState.
     */
    override fun createSavedState(): Bundle = super.createSavedState().apply {
        putParcelable("whim_data", addWhimModelData)
        putString("order_id", orderId)
        putInt("store_id", storeId)
    }

    /**
     * A missing whim_data leaves the model unchanged; a missing order id becomes empty and a
     * missing store id becomes 0.
     */
    override fun restoreState(savedInstanceState: Bundle) {
        savedInstanceState.getParcelable<AddWhimModel>("whim_data")?.let { addWhimModelData = it }
        orderId = savedInstanceState.getString("order_id") ?: ""
        storeId = savedInstanceState.getInt("store_id")
    }

    /**
     * Formats money according to the stored country code.
     */
    fun createMoneyWatcher(editText: EditText): MoneyTextWatcher = MoneyTextWatcher(editText, prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE))

    /**
     * The " gr" suffix must match the one extractQuantity strips in onWeightChanged, or every
     * weight parses as 0.
     */
    fun createWeightWatcher(editText: EditText): WeightTextWatcher = WeightTextWatcher(editText, " gr")

    fun getFormValidity(): LiveData<Boolean> = formValidity

    fun getWhimLiveData(): LiveData<AddWhimModel> = whimLiveData

    fun getZeroAmount(): String = formatAmount(0.0)

    /**
     * Parsed with the country's money format. The model updates only when the value really
     * changes, so a watcher reformat that keeps the amount triggers nothing.
     */
    fun onUnitPriceChanged(text: Editable?) {
        val price = parseAmount(AppPreferences.getInstance().getString(PreferenceKeys.MY_COUNTRY_CODE), text.toString()).toDouble()
        if (addWhimModelData.unitPrice != price) {
            addWhimModelData.unitPrice = price
            notifyWhimChanged()
        }
    }

    /**
     * Blank input sets the quantity back to 0.
     */
    fun onUnitsChanged(value: String) {
        addWhimModelData.quantity = if (value.isBlank()) {
            0
        } else {
            // value must be digits only here; other text, or more digits than an Int holds, is ignored.
            value.toIntOrNull() ?: return
        }
        notifyWhimChanged()
    }

    /**
     * For example, "1.5 gr" yields 0.0 because of the dot, which makes a weight form invalid.
     */
    fun onWeightChanged(text: Editable?) {
        val weight = extractQuantity(" gr", text.toString()).toDouble()
        if (addWhimModelData.weight != weight) {
            addWhimModelData.weight = weight
            notifyWhimChanged()
        }
    }

    /**
     * This is the total for weight sales, not a per-gram price.
     */
    fun onTotalPriceChanged(text: Editable?) {
        val price = parseAmount(AppPreferences.getInstance().getString(PreferenceKeys.MY_COUNTRY_CODE), text.toString()).toDouble()
        if (addWhimModelData.weightTotalPrice != price) {
            addWhimModelData.weightTotalPrice = price
            notifyWhimChanged()
        }
    }

    fun onNameChanged(name: String) {
        addWhimModelData.name = name
        notifyWhimChanged()
    }

    fun selectUnitsSale() {
        addWhimModelData.saleType = SaleType.UNITS
        notifyWhimChanged()
    }

    fun selectWeightSale() {
        addWhimModelData.saleType = SaleType.WEIGHT
        notifyWhimChanged()
    }

    /**
     * Passes the current model along so the confirm-camera screen keeps the entered product; this
     * needs setOrderProductInfo to have run.
     */
    fun openCamera() {
        startActivity.value = startConfirmCamera(
            confirmCameraModel = ConfirmCameraModel(
                orderId = orderProductInfoModel.orderId,
                toolbarTitle = R.string.copy_take_photo_price_difference_toolbar_title,
                toolbarConfirmationTitle = R.string.copy_take_photo_price_difference_toolbar_title_confirm,
                productFlow = 4,
                whimModel = addWhimModelData,
            )
        )
    }

    /**
     * Resets the model to the searched name, so calling this again discards earlier input.
     */
    fun setOrderProductInfo(orderProductInfoModel: OrderProductInfoModel) {
        this.orderProductInfoModel = orderProductInfoModel
        orderId = orderProductInfoModel.orderId
        storeId = orderProductInfoModel.storeId
        initWhimModel(orderProductInfoModel.nameSearched)
        notifyWhimChanged()

        // Without a non-blank order product id nothing is observed, and submitting adds a new
        // whim.
        orderProductInfoModel.orderProductId?.takeIf { it.isNotBlank() }?.let { productId ->
            subscribeToOrder(productId)
        }
    }

    /**
     * Builds the weight hint from the resource text plus a " gr" suffix, with a separate style on
     * each part; the ".*" regex applies each span to its whole piece.
     */
    fun getWeightHint(): Spanned = SpannedString.valueOf(SpannableStringBuilder().apply {
        append(
            TextHelper.applyRegexSpans(
                completeString = resourceProvider.getText(R.string.copy_whim_input_weight_hint),
                regex = ".*",
                TextAppearanceSpan(
                    resourceProvider.context, R.style.TextNormal_BlueShipCove
                )
            )
        )
        append(
            TextHelper.applyRegexSpans(
                completeString = " gr",
                regex = ".*",
                TextAppearanceSpan(
                    resourceProvider.context, R.style.TextNormal_Black_Bold
                )
            )
        )
    })

    /**
     * Loading stays shown because a submit request follows. The value emitted by the upload
     * becomes the picture field, and errors go to showServiceError.
     */
    fun uploadProductImage() {
        subscriptions.add(
            baseSubscriptionsObservable(
                observable = storageManager.uploadFile(getImagePath(), compressProductImage()),
                hideLoading = false
            ).subscribe({ submitProduct(it) }, this::showServiceError)
        )
    }
}
