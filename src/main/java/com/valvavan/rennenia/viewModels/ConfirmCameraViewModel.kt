/*
 * Drives a photo-confirmation camera screen. Its state starts from a ConfirmCameraModel passed to
 * setDataModel and is then pushed to the UI through LiveData fields and a combined header Flow.
 * When the model has an order id, order updates come in through ObserveOrderChangesUseCase into
 * setupProduct, which picks what to show by the integer flowType. Without an order id, flowType
 * alone decides. Camera and preview visibility follows a two-value state machine in updateState,
 * moved by onPhotoTaken, onRetakePhotoClick and resetCamera.
 */
package com.valvavan.rennenia.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.dialogs.newConfirmationDialog
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.shopper.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.HeaderProductModel
import unnamed.ImageFileViewModel
import unnamed.TenderoAnalyticsEvents
import unnamed.ResourceProvider
import java.io.File

/**
 * All the private fields below stay unset until setDataModel runs, so it must be called before the
 * LiveData fields carry meaningful values.
 */
@Suppress("LongParameterList")
class ConfirmCameraViewModel(
    resourceProvider: ResourceProvider,
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val orderManager: OrderManager,
    valvavanAnalyticsManager: TenderoAnalyticsEvents,
    private val showProductPriceExperiment: ShowProductPriceExperiment,
) : ImageFileViewModel(
    resourceProvider,
    valvavanAnalyticsManager,
) {
    /**
     * When null, subscribeOrderChange skips order observation and uses the flowType branches
     * instead.
     */
    private var orderId: String? = null
    private var productId: String? = null
    /**
     * Both title resources default to 0 until setDataModel sets them, and updateState posts
     * whichever one matches the state.
     */
    private var toolbarTitleRes: Int = 0
    private var confirmTextRes: Int = 0
    /**
     * When set, this is posted as the product model as-is and the lookup inside the order is
     * skipped.
     */
    private var preferredOrReplacedProduct: ProductModel? = null
    private var whimModel: AddWhimModel? = null
    private var showTipHourPhoto: Boolean = false
    private var messageConfirmation: String? = null
    private var alertNumberRes: Int? = null
    /**
     * Chooses the branch in setupProduct, setUpProductOrderModel and subscribeOrderChange.
     */
    private var flowType: Int = 0
    /**
     * Only overwritten when the data model carries a non-null filePath, so an earlier value
     * survives a later model without one.
     */
    private var pendingSync: String? = null

    //region LiveData
    private val _showCamera = MutableLiveData<Boolean>()
    val showCamera: LiveData<Boolean> get() = _showCamera

    private val _confirmTextRes = MutableLiveData<String>()
    val confirmButtonText: LiveData<String> get() = _confirmTextRes

    private val _showReCheckStock = MutableLiveData<Boolean>()
    val showReCheckStock: LiveData<Boolean> get() = _showReCheckStock

    private val _showProductImage = MutableLiveData<Boolean>()
    val showProductImage: LiveData<Boolean> get() = _showProductImage

    private val _showTipHourPhotoLive = MutableLiveData<Boolean>()
    val showTipHourPhotoLive: LiveData<Boolean> get() = _showTipHourPhotoLive

    private val _showPhotoTutorial = MutableLiveData<Boolean>()
    val showPhotoTutorial: LiveData<Boolean> get() = _showPhotoTutorial

    private val _showPreviewImage = MutableLiveData<Boolean>()
    val showPreviewImage: LiveData<Boolean> get() = _showPreviewImage

    private val _showButtons = MutableLiveData<Boolean>()
    val showButtons: LiveData<Boolean> get() = _showButtons

    private val _showPhotoButton = MutableLiveData<Boolean>()
    val showPhotoButton: LiveData<Boolean> get() = _showPhotoButton

    private val _showHeaderProductOffered = MutableLiveData<Boolean>()
    val showHeaderProductOffered: LiveData<Boolean> get() = _showHeaderProductOffered

    private val _showCaptureButton = MutableLiveData<Boolean>()
    val showCaptureButton: LiveData<Boolean> get() = _showCaptureButton

    private val _productModel = MutableLiveData<ProductModel>()
    val productModel: LiveData<ProductModel> get() = _productModel

    private val _productImage = MutableLiveData<String?>()
    val productImage: LiveData<String?> get() = _productImage

    private val _imageFile = MutableLiveData<File>()
    val imageFile: LiveData<File> get() = _imageFile

    private val _toolbarTitle = MutableLiveData<Int>()
    val toolbarTitle: LiveData<Int> get() = _toolbarTitle

    private val _addWhimLiveData = MutableLiveData<AddWhimModel>()
    val addWhimModel: LiveData<AddWhimModel> get() = _addWhimLiveData

    private val _alertMessage = MutableLiveData<String>()
    val alertMessage: LiveData<String> get() = _alertMessage

    private val _alertNumber = MutableLiveData<Int>()
    val alertNumber: LiveData<Int> get() = _alertNumber

    private val _showAlertText = MutableLiveData<Boolean>()
    val showAlertText: LiveData<Boolean> get() = _showAlertText
    //endregion

    //region State
    private var state: ConfirmCameraState = ConfirmCameraState.STARTED

    // Whether the product price is shown in the header
    private val _productShowPrice = MutableStateFlow(true)

    /**
     * The header Flow emits at once because each LiveData source is wrapped in stateIn with a seed
     * of null or true, so combine does not wait for every LiveData to be set. With
     * WhileSubscribed, the LiveData sources are observed only while something collects
     * headerProduct.
     */
    val headerProduct: Flow<HeaderProductModel> = combine(
        productModel
            .asFlow()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null),
        _addWhimLiveData
            .asFlow()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null),
        showHeaderProductOffered
            .asFlow()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true),
        _productShowPrice,
    ) { model, addWhimModel, showHeader, showProductPrice ->
        HeaderProductModel(
            productModel = model,
            addWhimModel = addWhimModel,
            showHeader = showHeader,
            showProductPrice = showProductPrice,
        )
    }

    val pendingSyncCode: String?
        get() = pendingSync
    //endregion

    private fun getProductSelected(order: Order) {
        // Nothing is posted if productId is null or the order holds no matching product.
        productId?.let { id ->
            val product = order.findProduct(id)
            product?.let { productOrder ->
                _showProductImage.postValue(true)
                _productImage.postValue(productOrder.getImageProduct())
            }
        }
    }

    /**
     * Posting here also feeds headerProduct, because _addWhimLiveData is one of its combined
     * sources.
     */
    private fun loadHeader(addWhimModel: AddWhimModel) {
        _addWhimLiveData.postValue(addWhimModel)
    }

    private fun isShowProductImageFlow() = flowType == 6

    fun isWhimFlow() = flowType == 4

    /**
     * Passed as the order-change callback, so this reruns with the current order each time the use
     * case invokes it.
     */
    private fun setupProduct(order: Order) {
        // Price visibility is decided per store of the current order, for the camera flow.
        val showPrice = showProductPriceExperiment.shouldShowPrice(
            order.currentStoreId,
            ShowProductPriceExperiment.Flow.CAMERA,
        )
        // emit is a suspending call, so it runs in a coroutine. headerProduct picks up the new
        // value through _productShowPrice.
        viewModelScope.launch { _productShowPrice.emit(showPrice) }
        when (flowType) {
            6 ->
                getProductSelected(order)

            7 -> {
                val message = messageConfirmation
                val number = alertNumberRes
                // The alert is shown only when both the message and the icon resource were given.
                // If either is null, nothing happens.
                if (message != null && number != null) {
                    showAlertText(
                        messageAlert = message,
                        numerationResource = number,
                    )
                }
            }

            else -> setUpProductOrderModel(order)
        }
    }

    private fun setUpProductOrderModel(order: Order) {
        // The return inside the let lambda leaves setUpProductOrderModel itself, because let is
        // inline. A preset substitute therefore wins over any product found in the order.
        productId?.let { productId ->
            preferredOrReplacedProduct?.let { productModel ->
                _productModel.postValue(productModel)
                return
            }

            order.findProduct(productId)?.let { orderProduct ->
                val product =
                    when (flowType) {
                        0 -> {
                            orderProduct.replacedProduct
                        }

                        1 -> {
                            orderProduct.dataPreferredProduct?.preferredProduct
                        }

                        3 -> {
                            orderProduct.productSuggested
                        }

                        else -> {
                            orderProduct
                        }
                    } ?: orderProduct

                // isReplacedProduct is always false here. The order's payment, color, user first
                // name and store type come along with the chosen product.
                _productModel.postValue(
                    ProductModel(
                        product = product,
                        cashless = order.isCashLess,
                        isReplacedProduct = false,
                        orderId = order.id,
                        orderColor = order.orderColor,
                        userFirstName = order.user.firstName,
                        storeType = order.storeType,
                    )
                )
            }
        }
    }

    private fun subscribeOrderChange() {
        // also returns the non-null id, so the run block executes only when orderId is null.
        orderId?.also { id ->
            observeOrderChanges.observeOrderChanges(this, id, ::setupProduct)
        } ?: run {
            // Without an order the screen is driven by the flow type alone
            when (flowType) {
                4 -> {
                    whimModel?.let { model -> loadHeader(model) }
                }

                5 -> {
                    _showReCheckStock.postValue(true)
                }

                7 -> {
                    val message = messageConfirmation
                    val number = alertNumberRes
                    if (message != null && number != null) {
                        showAlertText(
                            messageAlert = message,
                            numerationResource = number,
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Every visibility flag comes from the single state. For PHOTO_TAKED, the tutorial, preview
     * and photo button are shown, the camera, buttons and capture button are hidden, and
     * confirmTextRes becomes the title. For STARTED it is the reverse.
     */
    private fun updateState(state: ConfirmCameraState) {
        this.state = state
        _showPhotoTutorial.postValue(state == ConfirmCameraState.PHOTO_TAKED)
        _showPreviewImage.postValue(state == ConfirmCameraState.PHOTO_TAKED)
        _showPhotoButton.postValue(state == ConfirmCameraState.PHOTO_TAKED)
        _showCamera.postValue(state == ConfirmCameraState.STARTED)
        _showButtons.postValue(state == ConfirmCameraState.STARTED)
        _showCaptureButton.postValue(state == ConfirmCameraState.STARTED)
        _toolbarTitle.postValue(
            if (state == ConfirmCameraState.STARTED) {
                toolbarTitleRes
            } else {
                confirmTextRes
            }
        )
        // This can overwrite the value set by getProductSelected. The product image stays visible
        // only in the STARTED state of flow 6.
        _showProductImage.postValue(state == ConfirmCameraState.STARTED && isShowProductImageFlow())
        _showTipHourPhotoLive.postValue(showTipHourPhoto)
    }

    /**
     * Assignment order matters: the fields must be filled before subscribeOrderChange and
     * updateState read them.
     */
    fun setDataModel(dataModel: ConfirmCameraModel) {
        orderId = dataModel.orderId
        productId = dataModel.productId
        toolbarTitleRes = dataModel.toolbarTitle
        confirmTextRes = dataModel.toolbarConfirmationTitle
        flowType = dataModel.productFlow
        preferredOrReplacedProduct = dataModel.productSubstitute
        // Uses setValue rather than postValue, so it updates synchronously and must be called on
        // the main thread.
        _showHeaderProductOffered.setValue(dataModel.mustShowProductDescription)
        whimModel = dataModel.whimModel
        showTipHourPhoto = dataModel.mustShowTipHoursPhoto
        messageConfirmation = dataModel.windowCopy
        alertNumberRes = dataModel.windowIconRes
        dataModel.filePath?.let { pendingSync = it }
        setUpConfirmUI(dataModel.buttonConfirmText)
        subscribeOrderChange()
        updateState(state = ConfirmCameraState.STARTED)
    }

    private fun setUpConfirmUI(buttonConfirmRes: Int?) {
        // Falls back to the default confirm-photo text when the model gives no button resource.
        _confirmTextRes.postValue(
            resourceProvider.getString(
                buttonConfirmRes ?: R.string.copy_confirm_photo,
            )
        )
    }

    fun onPhotoTaken() {
        updateState(ConfirmCameraState.PHOTO_TAKED)
    }

    fun onPositiveButtonClick() {
        // If the inherited resizedFile is null, nothing is posted.
        resizedFile?.let { file -> _imageFile.postValue(file) }
    }

    fun clearImageFile() {
        _imageFile.postValue(File(""))
    }

    fun resetCamera() {
        updateState(ConfirmCameraState.STARTED)
    }

    fun onRetakePhotoClick() {
        updateState(ConfirmCameraState.STARTED)
    }

    fun onClickShowTutorial() {
        // Builds the help dialog with a fixed layout and posts it through the inherited fragment
        // holder for the view to display.
        fragment.postValue(
            newConfirmationDialog {
                title = resourceProvider.getString(R.string.copy_example)
                layoutResource = R.layout.dialog_help_confirm_weight_product
                primaryButtonText = resourceProvider.getString(R.string.copy_understood)
            }
        )
    }

    /**
     * The three values are posted separately. Observers may receive them in separate dispatches,
     * not as one update.
     */
    private fun showAlertText(
        messageAlert: String,
        numerationResource: Int,
    ) {
        _alertMessage.postValue(messageAlert)
        _alertNumber.postValue(numerationResource)
        _showAlertText.postValue(true)
    }

    private enum class ConfirmCameraState {
        STARTED,
        PHOTO_TAKED,
    }
}
