/*
 * Drives the handover of an order to its courier. It watches order changes and, on the first one
 * only, loads the courier, starts live location tracking over a channel fetched from the order
 * manager, and fetches handshake codes unless the screen opened in the no-code state. The user
 * picks a code with setHandshakeCode and sends it with submitHandshakeCode. A successful
 * validation may show an app-rating dialog, then calls finishWithResult. A retry-limit error
 * instead offers delivering without a code: the camera opens, and compressAndUploadPhoto uploads
 * the newest picture and posts the delivery. initWithOrder must run first, since it sets orderId
 * and subscribes to everything.
 */
package com.valvavan.rennenia.viewModels.order

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.utils.ImageUtils
import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.DeliveryBoyLocation
import com.valvavan.rennenia.network.models.orders.DeliverWithoutHandshakeCodeBody
import com.valvavan.rennenia.network.models.orders.DeliveryBoyChannelResponse
import com.valvavan.rennenia.network.models.orders.HandshakeCodesResponse
import com.valvavan.rennenia.network.models.orders.HandshakeValidationBody
import com.valvavan.rennenia.network.models.orders.HandshakeValidationResponse
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.DeliveryBoy
import com.valvavan.rennenia.network.models.orders.information.ReferencePoint
import com.valvavan.rennenia.others.getAppRateDialog
import com.valvavan.rennenia.ui.dialogs.CustomImageDialog
import com.valvavan.rennenia.ui.dialogs.ReportRTDialog
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.utils.RateAppUtil
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import java.io.File
import unnamed.startGenericCamera
import unnamed.AppPreferences
import unnamed.dialPhoneNumber
import unnamed.BillStorage
import unnamed.DebouncedClickListener
import unnamed.DeliveryBoyPositionListener
import unnamed.ErrorMapper
import unnamed.MediaFileHelper
import unnamed.PreferenceKeys
import unnamed.ResourceProvider
import unnamed.ValueLiveData
import unnamed.toIntOrZero

class ValidateOrderDeliveryViewModel(
    private val orderManager: OrderManager,
    private val resourceProvider: ResourceProvider,
    private val prefsManager: AppPreferences,
    private val profileManager: ProfileManager,
    private val storageManager: BillStorage,
    private val rateAppUtil: RateAppUtil,
    private val deliveryBoyPositionFirebaseListener: DeliveryBoyPositionListener,
    private val orderChangesUseCase: ObserveOrderChangesUseCase,
    private val notificationsManager: BaseCustomNotificationsManager
) : AndroidViewModel() {

    /**
     * Screen state shared by several paths: its state is STATE_NO_CODE_VALIDATION, WRONG_CODE
     * (with the new codes) or "error" with a flag. onDeliveryBoyLoaded reads it synchronously to
     * decide whether to fetch codes.
     */
    private val statusLiveData = ValueLiveData<BaseStatus>()

    private val handshakeCodesLiveData = ValueLiveData<List<String>>()

    private val deliveryBoyState = ValueLiveData<DeliveryBoy>()

    /**
     * Lazy, so the folder is resolved only when the camera or upload first needs it; both use this
     * same folder, so getLatestFile can find the photo just taken.
     */
    private val pathFolder = lazy { MediaFileHelper.getPicturesFolder(resourceProvider.context) }
    private val deliveryBoyLocation = ValueLiveData<DeliveryBoyLocation>()
    private val orderIdEvent = ValueLiveData<String>()
    private val currentOrder = ValueLiveData<Order>()
    private val codeSelected = ValueLiveData(false)
    private var orderId: String = ""
    /**
     * Null means no code is selected; submitHandshakeCode treats null and an empty string the same
     * way.
     */
    private var handshakeCode: String? = null
    private var rateDialogShown: Boolean = false
    /**
     * Order changes can arrive many times; this flag limits courier setup, the channel lookup and
     * the code fetch to the first order received.
     */
    private var deliveryBoyHandled: Boolean = false

    private fun initDeliveryBoyDatabase(response: DeliveryBoyChannelResponse) {
        deliveryBoyPositionFirebaseListener.startTracking(response.database, response.channel)
    }

    fun submitHandshakeCode() {
        val code = handshakeCode ?: ""
        if (code.isNotEmpty()) {
            // Falls back to an empty id when the courier has not been loaded yet.
            val deliveryBoyId: String = deliveryBoyState.value?.id?.toString().orEmpty()
            validateHandshake(HandshakeValidationBody(code, deliveryBoyId))
        } else {
            showErrorMessage(R.string.handshake_error_select_code)
        }
    }

    fun getStatus(): LiveData<BaseStatus> = statusLiveData

    fun callDeliveryBoy() {
        val deliveryBoyNumber = deliveryBoyState.value?.telephone
        dialPhoneNumber(deliveryBoyNumber)
    }

    fun getHandshakeCodesLiveData(): LiveData<List<String>> = handshakeCodesLiveData

    fun getDeliveryBoyLiveData(): LiveData<DeliveryBoy> = deliveryBoyState

    fun getOrderIdEvent() = orderIdEvent

    fun getCurrentOrder() = currentOrder

    fun getCodeSelectedLiveData(): LiveData<Boolean> = codeSelected

    fun setHandshakeCode(code: String?) {
        // The flag is posted asynchronously but the code is stored at once, so a submit right
        // after selection already sees the new code.
        codeSelected.postValue(code != null)
        handshakeCode = code
    }

    fun getDeliveryBoyLocationLiveData(): LiveData<DeliveryBoyLocation> = deliveryBoyLocation

    fun showReportRtDialog() {
        fragment.postValue(ReportRTDialog.newInstance(orderId))
    }

    fun initWithOrder(orderId: String, handshakeState: String?) {
        this.orderId = orderId
        // Uses a synchronous value set, not postValue, so the later read in onDeliveryBoyLoaded
        // already sees this state and skips fetching codes. codeSelected is set true because no
        // code will be picked in this mode.
        if (handshakeState == STATE_NO_CODE_VALIDATION) {
            statusLiveData.value = BaseStatus(handshakeState)
            codeSelected.postValue(true)
        }
        subscribeEvents()
    }

    fun compressAndUploadPhoto() {
        // Both target dimensions are IMAGE_SIZE (1000). If no resized file comes back, nothing is
        // uploaded and no error is shown.
        val imageFile =
            ImageUtils.resizeImageFile(MediaFileHelper.getLatestFile(pathFolder.value), IMAGE_SIZE, IMAGE_SIZE)
        imageFile?.let {
            subscriptions.add(uploadDeliveryBoyPhotoAndDeliverWithoutCode(it))
        }
    }

    fun getReferencePoint(): ReferencePoint? {
        return orderManager.getStoredOrder(orderId)?.referencePoint
    }

    override fun restoreState(savedInstanceState: Bundle) {
        // Only the order id goes into the bundle and comes back from it; codes, courier and the
        // selected code are not saved.
        orderId = savedInstanceState.getString(KEY_ORDER_ID, "")
    }

    override fun createSavedState(): Bundle {
        val bundle = Bundle()
        bundle.putString(KEY_ORDER_ID, orderId)
        return bundle
    }

    override fun onCleared() {
        super.onCleared()
        deliveryBoyPositionFirebaseListener.stopTracking()
    }

    private fun showHandshakeCodesError(error: Throwable) {
        // A retry-limit error leads to the deliver-without-code dialog. Any other failure marks
        // the status as an error and shows the service error.
        if (isDeliverWithoutCodeError(error)) {
            showFailedVerificationDialog()
        } else {
            statusLiveData.postValue(BaseStatus("error", true))
            showServiceError(error)
        }
    }

    private fun subscribeEvents() {
        orderChangesUseCase.observeOrderChanges(this, orderId) {
            loadCurrentOrder(it)
        }
        addCustomNotificationListener(notificationsManager)
        // Each location pushed by the tracker is forwarded to the map LiveData; tracking itself
        // starts later, once the channel is fetched.
        subscriptions.add(deliveryBoyPositionFirebaseListener.locationChanges().subscribe {
            deliveryBoyLocation.postValue(it)
        })
    }

    private fun loadHandshakeCodes(it: HandshakeCodesResponse) {
        val codes = it.codes ?: emptyList()
        handshakeCodesLiveData.postValue(codes)
        // An empty list counts as an error state: codes null becomes an empty list, which gives
        // BaseStatus("error", true).
        statusLiveData.postValue(BaseStatus("error", codes.isEmpty()))
    }

    private fun loadCurrentOrder(order: Order) {
        orderIdEvent.postValue(orderId)
        currentOrder.postValue(order)
        if (!deliveryBoyHandled) {
            deliveryBoyHandled = true
            onDeliveryBoyLoaded(order.deliveryBoyBasicInfo)
        }
    }

    private fun onDeliveryBoyLoaded(deliveryBoyInfo: DeliveryBoy?) {
        getDeliveryBoyDatabase(deliveryBoyInfo?.id.toIntOrZero())
        deliveryBoyState.postValue(deliveryBoyInfo)
        // In the no-code state the courier is still loaded and tracked, but no codes are
        // requested.
        if (statusLiveData.value?.state != STATE_NO_CODE_VALIDATION) {
            getHandshakeCodes()
        }
    }

    private fun getDeliveryBoyDatabase(deliveryBoyId: Int) {
        subscriptions.add(orderManager.getDeliveryBoyChannel(deliveryBoyId.toString())
            .baseSubscriptionsSingle().subscribe({
                initDeliveryBoyDatabase(it)
            }, {
                showServiceError(it)
            }))
    }

    private fun validateHandshake(body: HandshakeValidationBody) {
        subscriptions.add(orderManager.validateHandshake(orderId, body)
                .baseSubscriptionsSingle()
                .subscribe({
                    handleHandshakeValidationResponse(it)
                }, {
                    handleHandshakeValidationError(it)
                })
        )
    }

    private fun handleHandshakeValidationResponse(response: HandshakeValidationResponse) {
        // Three cases. Success with an order finishes. Failure with codes posts WRONG_CODE
        // carrying the replacement codes. Anything else, such as success without an order or
        // failure without codes, clears the selection and flags an error.
        when {
            response.isSuccess && response.order != null -> checkAppRateAndFinish()
            !response.isSuccess && response.codes != null -> statusLiveData.postValue(
                BaseStatus(WRONG_CODE, response.codes))
            else -> showValidationFailure()
        }
    }

    private fun checkAppRateAndFinish() {
        // A true result from registerOrder shows the rating dialog first; both branches end in
        // finishWithResult.
        if (rateAppUtil.registerOrder(orderId)) {
            showAppRateDialog()
        } else {
            finishWithResult()
        }
    }

    private fun handleHandshakeValidationError(error: Throwable) {
        if (isDeliverWithoutCodeError(error)) {
            showFailedVerificationDialog()
        } else {
            showServiceError(error)
        }
    }

    private fun showValidationFailure() {
        setHandshakeCode(null)
        statusLiveData.postValue(BaseStatus("error", true))
    }


    fun getHandshakeCodes() {
        subscriptions.add(orderManager.getHandshakeCodes(orderId)
                .baseSubscriptionsSingle()
                .subscribe(this::loadHandshakeCodes, this::showHandshakeCodesError)
        )
    }

    // Offers delivering without a code by taking a photo of the courier instead.
    private fun showFailedVerificationDialog() {
        // The courier's name and id are inserted with orderId into the message; each falls back to
        // an empty string while the courier is unknown.
        val message = resourceProvider.getString(
            R.string.handshake_deliver_without_code_message,
            deliveryBoyState.value?.name.orEmpty(),
            deliveryBoyState.value?.id?.toString().orEmpty(),
            orderId
        )
        fragment.postValue(CustomImageDialog()
            .setLayoutResId(R.layout.dialog_handshake_error)
            .setTitleResId(R.string.handshake_failed_verification)
            .setImageUrl(deliveryBoyState.value?.profilePic ?: "-", isRounded = true)
            .setSubTitle(message)
            .setPrimaryButtonText(R.string.handshake_deliver_without_code)
            .setSecondaryClickListener {
                // Finishes only when no codes were loaded, so with codes available the user stays
                // on the code screen.
                if (handshakeCodesLiveData.value.isNullOrEmpty()) finishWithResult()
            }
            .setPrimaryClickListener(DebouncedClickListener({
                openCameraForPhoto()
            })))
    }

    private fun openCameraForPhoto() {
        // CODE_TAKE_PICTURE lets the host match the camera result, after which
        // compressAndUploadPhoto picks up the newest file in pathFolder.
        startActivity.postValue(startGenericCamera(
            CODE_TAKE_PICTURE,
            pathFolder.value,
            false,
            resourceProvider.getString(R.string.handshake_take_rt_picture)
        ))
    }

    private fun showAppRateDialog() {
        fragment.postValue(getAppRateDialog { rated ->
            // Orders are only cleared when the user declined and had not been asked before
            if (rated || rateDialogShown) {
                // Keeps any stored version and timestamps and sets the flag to true. When nothing
                // is stored, it falls back to a fixed version string and an empty list.
                val previousData = rateAppUtil.loadRateState()
                rateAppUtil.saveRateState(
                    previousData?.version ?: "6.76.20240801-36427",
                    previousData?.timeStamps ?: emptyList(),
                    true
                )
                // This flag lives only in this view model instance, so a second decline within the
                // same instance takes this branch instead of clearing orders.
                rateDialogShown = true
            } else {
                rateAppUtil.clearOrders()
            }
            finishWithResult()
        })
    }

    /**
     * The upload path is built from the lowercased country code and the profile id. Each value
     * emitted by the upload becomes the photo field of the no-code delivery body, and
     * flatMapSingle chains the delivery call onto it. Success then follows the same
     * rating-then-finish path as a validated code.
     */
    private fun uploadDeliveryBoyPhotoAndDeliverWithoutCode(photoFile: File) =
        storageManager.uploadFile(
            resourceProvider.getString(
                R.string.path_folder_delivery_boy,
                prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(),
                profileManager.profileId
            ), photoFile
        ).flatMapSingle {
            val deliverWithoutHandshakeCodeBody = DeliverWithoutHandshakeCodeBody(
                it,
                deliveryBoyState.value?.id?.toString().orEmpty()
            )
            orderManager.deliverWithoutHandshakeCode(orderId, deliverWithoutHandshakeCodeBody)
        }.baseSubscriptionsObservable()
            .subscribe({
                checkAppRateAndFinish()
            }, {
                showServiceError(it)
            })

    private fun isDeliverWithoutCodeError(error: Throwable): Boolean {
        // Matches only the mapped error code MAX_RETRIES_ERROR; if ErrorMapper maps nothing, the
        // result is false.
        return ErrorMapper.mapError(error)?.errorCode == MAX_RETRIES_ERROR
    }

    companion object {
        /**
         * KEY_ORDER_ID and STATE_NO_CODE_VALIDATION are public, so callers can use the same bundle
         * key and initial state string.
         */
        const val KEY_ORDER_ID = "order_id"
        private const val WRONG_CODE = "wrong_code"
        private const val IMAGE_SIZE = 1000
        const val STATE_NO_CODE_VALIDATION = "state_no_code_validation"
        private const val MAX_RETRIES_ERROR = "MAX_RETRIES_ERROR"
        const val CODE_TAKE_PICTURE = 1001
    }

}
