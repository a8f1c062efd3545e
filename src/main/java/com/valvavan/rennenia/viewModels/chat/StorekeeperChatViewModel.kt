/*
 * Drives a support chat screen for an order and builds on the shared ChatViewModelV2 for messaging
 * and recording. onArgumentsReceived reads the screen arguments, subscribes to order changes and
 * calls startChat, which fills chatStateModel and opens the chat in the base class; if no order is
 * found, the screen is finished. Gallery images are resolved to a file path, scaled down, uploaded
 * through StorageApi and then posted as a widget reply, using the message details kept in
 * widgetImageUploadBundle. Rx subscriptions go into the inherited subscriptions container, and UI
 * state is exposed through LiveData, an ObservableBoolean and a StateFlow.
 */
package com.valvavan.rennenia.viewModels.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.MotionEvent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.utils.ScalingUtilities
import com.valvavan.network.api.storage.StorageApi
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.OrderSupportRequestManager
import com.valvavan.rennenia.models.AnalyticsDataModel
import com.valvavan.rennenia.models.MessageWidgetImageUploadBundle
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider
import com.valvavan.rennenia.ui.activities.ActivityFlow
import com.valvavan.rennenia.ui.dialogs.SupportPendingProductDialog
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.order.CallToUserUseCase
import com.valvavan.shopper.R
import com.rennenia.chat.controllers.ChatControllerV2
import com.rennenia.chat.dao.WidgetTimerChat
import com.rennenia.chat.viewmodels.ChatViewModelV2
import com.rennenia.firebase.controllers.RealtimeController
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent
import unnamed.CacheEntry
import unnamed.ChatImageFiles
import unnamed.ChatMessage
import unnamed.ChatNotificationKey
import unnamed.ChatOption
import unnamed.ChatStateModel
import unnamed.ErrorDetails
import unnamed.ErrorMapper
import unnamed.HideManualCallExperiment
import unnamed.InvalidateTimerBody
import unnamed.Logger
import unnamed.WidgetImageUploadResponse
import unnamed.OptionList
import unnamed.OrderCancelledEvent
import unnamed.OrderChatEvent
import unnamed.PreferenceKeys
import unnamed.AppPreferences
import unnamed.UserInfo
import unnamed.ResourceProvider
import unnamed.RxBus
import unnamed.StartActivityModels
import unnamed.SupportOptionRequest
import unnamed.TenderoAnalyticsEvents
import unnamed.ValueLiveData
import unnamed.WidgetImageUploadSupportChatBody
import unnamed.cancelNotification
import unnamed.orFalse
import unnamed.applySchedulers
import unnamed.toDoubleOrZero
import unnamed.translate

/**
 * Parameters without val are passed to ChatViewModelV2; methods here reach profileManager,
 * prefsManager, resourceProvider and chatController through the base class.
 */
class StorekeeperChatViewModel(
    private val rxBus: RxBus,
    private val orderProvider: OrderProvider,
    private val analyticsManager: TenderoAnalyticsEvents,
    private val chatMessageCountersManager: ChatMessageCountersManager,
    private val orderSupportRequestManager: OrderSupportRequestManager,
    private val callToUser: CallToUserUseCase,
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val storageApi: StorageApi,
    realtimeController: RealtimeController,
    resourceProvider: ResourceProvider,
    prefsManager: AppPreferences,
    profileManager: UserInfo,
    chatController: ChatControllerV2,
    private val hideManualCallExperiment: HideManualCallExperiment
) :
    ChatViewModelV2(realtimeController, resourceProvider, prefsManager, chatController, profileManager) {

    /**
     * Set from the "default_message" argument. showDefaultMessage pushes it to messageLiveData
     * only when it is non-empty.
     */
    private var defaultMessage: String? = null
    private var standAlone = false
    /**
     * The message that a widget reply, voice-note support request or image upload refers to. It is
     * set by setCurrentMessage or onWidgetSelected, and stays null until one of them runs.
     */
    private var currentMessage: ChatMessage? = null
    /**
     * Filled only by saveInstanceState or restoreInstanceState. uploadImageMessage builds an
     * upload request only while this is non-null.
     */
    private var widgetImageUploadBundle: MessageWidgetImageUploadBundle? = null
    /**
     * Created with just the user name; its order id and chat type are filled by setUp inside
     * startChat.
     */
    private val chatStateModel: ChatStateModel = ChatStateModel(profileManager.userName)

    /**
     * Set from the "is_informative" argument in startChat, and later by the disable-support-chat
     * stream in subscribe.
     */
    private val recordingObservable = ObservableBoolean(false)

    private val turnOffCameraFlag: String = "turn_off_valvavan_camera_chat"

    private val uploadingLiveData = ValueLiveData<Boolean>()
    private val chatTypeLiveData = ValueLiveData<String>()
    /**
     * Raw values from the arguments. chatType here can differ from chatStateModel.chatType, which
     * holds the value after resolveChatType.
     */
    private var orderId = ""
    private var chatType = ""
    private val messageLiveData = ValueLiveData<String>()
    /**
     * Starts false, so the manual call option stays hidden until setManualCallVisibility emits for
     * the loaded order.
     */
    private val manualCallFlow = MutableStateFlow(false)
    val manualCallStateFlow = manualCallFlow.asStateFlow()

    /**
     * A missing chat type is restored as an empty string rather than null.
     */
    override fun restoreInstanceState(instanceState: Map<String, Any>) {
        widgetImageUploadBundle =
            instanceState[States.WIDGET_IMAGE_UPLOAD_MESSAGE] as MessageWidgetImageUploadBundle?
        chatType = instanceState[States.CURRENT_CHAT_TYPE] as String? ?: ""
    }

    /**
     * The base state is extended only when a current message exists. In that case the upload
     * bundle is rebuilt from it, with null order id and key replaced by empty strings, so a
     * pending image upload can still find its message after recreation.
     */
    override fun saveInstanceState(): MutableMap<String, Any?> {
        val states = super.saveInstanceState()
        currentMessage?.let {
            widgetImageUploadBundle = MessageWidgetImageUploadBundle(
                it.getMessageId(),
                it.getOrderId() ?: "",
                it.getKey() ?: "",
                it.getChatId()
            )
            states[States.WIDGET_IMAGE_UPLOAD_MESSAGE] = widgetImageUploadBundle
            states[States.CURRENT_CHAT_TYPE] = chatType
        }
        return states
    }

    fun getRecordingObservable(): ObservableBoolean {
        return recordingObservable
    }

    fun isCameraFlagEnabled(): Boolean {
        return profileManager.hasFlag(turnOffCameraFlag)
    }

    /**
     * Handles two flows: a message being read, and the back button leaving the chat.
     */
    fun markMessageAsRead(markMessageAsReadFlow: ActivityFlow) {
        when (markMessageAsReadFlow) {
            is ActivityFlow.OnMessageReadFlow -> {
                val message = markMessageAsReadFlow.chatMessage

                // Messages already viewed, or sent by the shopper, need no refetch. Only other
                // messages trigger fetchChatMessages for their id and chat.
                val isFromChat = message.isViewed() || message.isShopperSender

                if (!isFromChat) {
                    subscriptions.add(
                        baseSubscriptionsCompletable(chatController.fetchChatMessages(message.getMessageId(), message.getChatId()))
                            .subscribe(::noOpAction, ::showServiceError)
                    )
                }
            }
            is ActivityFlow.OnBackPressedFlow -> {
                // The back-press fetch is subscribed directly, without the
                // baseSubscriptionsCompletable wrapper used above.
                subscriptions.add(
                    chatController.fetchChatMessages(chatId = markMessageAsReadFlow.chatId, isFromBackPressed = true)
                        .subscribe(::noOpAction, ::showServiceError)
                )
            }
        }
    }

    private fun noOpAction() {
        // Do nothing
    }

    fun getChatMessageLiveData() = messageLiveData as LiveData<String>

    /**
     * If the intent carries no usable image, getFilePathFromIntent yields an empty path, which is
     * still handed to resizeImage.
     */
    fun onGalleryResult(intent: Intent?) {
        val path = getFilePathFromIntent(resourceProvider.context, intent)
        subscriptions.add(resizeImage(path, ::imageResized, ::imageError))
    }

    fun getChatTypeLiveData(): LiveData<String> {
        return chatTypeLiveData
    }

    /**
     * The base class receives every touch event with the user id. The chat state records true on
     * press and false on release or cancel; other actions leave it unchanged.
     */
    fun onMicrophoneTouched(motionEvent: MotionEvent) {
        super.onRecordTouch(motionEvent, profileManager.id.toLong())

        if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
            chatStateModel.recording.value = true
        } else if (motionEvent.actionMasked == MotionEvent.ACTION_CANCEL || motionEvent.actionMasked == MotionEvent.ACTION_UP) {
            chatStateModel.recording.value = false
        }
    }

    fun setCurrentMessage(currentMessage: ChatMessage) {
        this.currentMessage = currentMessage
    }

    /**
     * Remembers the message the widget belongs to, then publishes the widget type so the screen
     * can react.
     */
    fun onWidgetSelected(type: String, chatMessage: ChatMessage) {
        currentMessage = chatMessage
        chatTypeLiveData.value = type
    }

    /**
     * Uses the order id from the arguments; the state is an empty string when the order is not in
     * the provider.
     */
    fun trackEvent(nameEvent: String) {
        val order: Order? = orderProvider.findOrderById(orderId)
        val orderState: String = order?.state ?: ""
        analyticsManager.trackEvent(AnalyticsEvent.WidgetShown(nameEvent, orderId, orderState))
    }

    fun clearSupportState() {
        super.clearSupportState(chatStateModel)
        chatStateModel.messageText.value = ""
    }

    /**
     * After the base sends the note, the text in chatStateModel is also sent as a support reply
     * when supportResponseEnabled is true. The text is cleared in every case.
     */
    fun sendVoiceNote() {
        super.sendVoiceNote(chatStateModel)
        val isRecordingMap = supportResponseEnabled.value

        if (isRecordingMap != null && isRecordingMap.orFalse()) {
            val voiceNote = chatStateModel.messageText.value
            sendSupportOption(buildSupportRequest(translate(voiceNote ?: "0"), null, currentMessage))
        }
        chatStateModel.messageText.value = ""
    }

    /**
     * On success only analytics runs. On failure, analytics records the error and an error text is
     * shown.
     */
    fun sendSupportOption(
        request: SupportOptionRequest,
        optionsWidgetList: List<ChatOption>? = null
    ) {
        subscriptions.add(
            baseSubscriptionsCompletable(chatController.sendSupportOption(request))
                .subscribe(
                    {
                        trackSupportEvent(request, optionsWidgetList)
                    },
                    {
                        handleSupportError(it, request, optionsWidgetList)
                    }
                )
        )
    }

    private fun imageResized(path: String) {
        uploadImageWidget(File(path))
    }

    /**
     * Returns null when no upload bundle is set. Otherwise it returns the controller call, which
     * posts the uploaded url as a "chatUploadImage" reply to the saved message.
     */
    private fun uploadImageMessage(url: String) =
        widgetImageUploadBundle?.let {
            chatController.uploadWidgetImage(
                WidgetImageUploadSupportChatBody(
                    it.messageId,
                    "chatUploadImage",
                    it.orderId,
                    it.key,
                    "client_storekeeper",
                    WidgetImageUploadResponse(url),
                    it.chatId
                )
            )
        }

    /**
     * Wraps one response string in an OptionList. When chatMessage is null, the message id, key,
     * order id and chat id are all sent as empty strings.
     */
    private fun buildSupportRequest(
        response: String,
        hasIdContinueKey: Boolean?,
        chatMessage: ChatMessage?
    ): SupportOptionRequest {
        val options = OptionList(
            listOf(response)
        )
        return SupportOptionRequest(
            chatMessage?.getMessageId() ?: "",
            "support_storekeeper",
            options,
            chatMessage?.getKey() ?: "",
            "CHAT_NOTIFICATION_TEXT_DATA_REQUEST",
            chatMessage?.getOrderId() ?: "",
            chatMessage?.getChatId() ?: "",
            hasIdContinueKey
        )
    }

    /**
     * Does nothing unless an options widget list was given, so text and voice replies are never
     * tracked here.
     */
    private fun trackSupportEvent(
        request: SupportOptionRequest,
        optionsWidgetList: List<ChatOption>?,
        error: Throwable? = null
    ) {
        if (optionsWidgetList != null) {
            val order: Order? = orderProvider.findOrderById(request.orderId)
            // The selected option is the widget option whose id equals the first entry in the
            // request's option list; its name is empty when none matches. Coordinates default to
            // zero when the order or its location is unknown.
            analyticsManager.trackEvent(
                AnalyticsEvent.OptionsWidgetSelected(
                    request.orderId,
                    order?.state ?: "",
                    order?.location?.latitude.toDoubleOrZero(),
                    order?.location?.longitude.toDoubleOrZero(),
                    optionsWidgetList.map { it.name }.toString(),
                    optionsWidgetList.firstOrNull { it.id == request.widgetResponse.optionsList.firstOrNull() }?.name
                        ?: "",
                    error?.run { ErrorDetails(ErrorMapper.getErrorCode(this).toString(), ErrorMapper.getErrorMessage(this)) }
                )
            )
        }
    }

    /**
     * Scales to fit 600 by 600 and passes the resulting path to onSuccess, or the error to
     * onError. Schedulers come from applySchedulers.
     */
    private fun resizeImage(
        filePath: String,
        onSuccess: (url: String) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable {
        return scaleImage(resourceProvider.context, filePath, 600, 600)
            .applySchedulers()
            .subscribe(
                { resizedFilePath ->
                    onSuccess(resizedFilePath)
                },
                { throwable ->
                    onError(throwable)
                }
            )
    }

    private fun scaleImage(
        context: Context,
        path: String,
        maxWidth: Int,
        maxHeight: Int
    ): Observable<String> {
        // fromCallable defers the decode and file write until subscription, so nothing runs before
        // resizeImage subscribes.
        return Observable.fromCallable {
            scaleImageToFile(
                path,
                maxWidth,
                maxHeight,
                context,
                75
            )
        }
    }

    /**
     * Returns the original path when the decoded bitmap already fits, and a new JPEG path
     * otherwise. For example, a decode of 1200 by 800 exceeds 600 wide, so it is scaled with FIT
     * logic and written at quality 75. A decode of 500 by 400 is recycled, and the input path is
     * returned.
     */
    private fun scaleImageToFile(path: String, maxWidth: Int, maxHeight: Int, context: Context, quality: Int): String {
        val scaleLogic = ScalingUtilities.ScalingLogic.FIT
        var filePath: String? = null
        val bitmap = ScalingUtilities.decodeFile(path, maxWidth, maxHeight, scaleLogic)

        // Only do the file scaling if it actually does anything to the file
        if (bitmap.width <= maxWidth && bitmap.height <= maxHeight) {
            bitmap.recycle()
        } else {
            // The scaled copy is written to a new file from ChatImageFiles; both the stream and
            // the scaled bitmap are released after the write.
            val scaledBitmap =
                ScalingUtilities.createScaledBitmap(bitmap, maxWidth, maxHeight, scaleLogic)
            val resultFile = ChatImageFiles.createImageFile(context)
            val fileOutputStream = FileOutputStream(resultFile)
            scaledBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                quality,
                fileOutputStream
            )
            fileOutputStream.flush()
            fileOutputStream.close()
            scaledBitmap.recycle()
            filePath = resultFile.absolutePath
        }
        // filePath stays null in the unscaled branch, which makes the function fall back to the
        // input path.
        return filePath ?: path
    }

    /**
     * Reads the image's file path from the MediaStore DATA column for the picked content uri.
     * Returns an empty string when the intent or its uri is null, or when the query throws. The
     * cursor is closed in every case.
     */
    private fun getFilePathFromIntent(context: Context, data: Intent?): String {
        var filePath = ""
        data?.data?.let { selectedImage ->
            var cursor: Cursor? = null
            try {
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                cursor = context.contentResolver.query(selectedImage, filePathColumn, null, null, null)
                cursor?.let {
                    it.moveToFirst()
                    // Reads the first row only, so a single picked image is expected.
                    filePath = it.getString(it.getColumnIndex(filePathColumn.first()))
                }
            } catch (e: Exception) {
                Logger.error(StorekeeperChatViewModel::class.java.name, e.message)
            } finally {
                cursor?.close()
            }
        }
        return filePath
    }

    /**
     * The error is tracked before it is shown, so analytics also gets a failed options selection.
     */
    private fun handleSupportError(
        e: Throwable,
        request: SupportOptionRequest,
        optionsWidgetList: List<ChatOption>?
    ) {
        trackSupportEvent(request, optionsWidgetList, e)
        showErrorText(ErrorMapper.getErrorMessage(e))
    }

    /**
     * Adds the listeners here to the base subscriptions. These are chat notifications, order
     * release, order cancellation and disabling of the support chat.
     */
    override fun subscribe() {
        super.subscribe()

        subscriptions.add(rxBus.listen(OrderChatEvent::class.java) { this.onChatEvent(it) })
        // chatStateModel.orderId is read once, when subscribe runs. A release update for that
        // order ends the screen with RESULT_FIRST_USER.
        subscriptions.add(chatStateModel.orderId.let { orderProvider.orderReleaseUpdaterObservable(it) }
            .subscribe { finishActivity.postValue(FinishActivityModel(Activity.RESULT_FIRST_USER)) })
        subscriptions.add(rxBus.listen(
            OrderCancelledEvent::class.java
        ) { this.onOrderCancelledEvent(it) })
        // Disable events change the recording state only while the chat type is a support type,
        // compared case-insensitively.
        subscriptions.add(
            orderSupportRequestManager.observeDisableSupportChat()
                .filter {
                    chatStateModel.chatType
                        .equals("support_storekeeper", true) || chatStateModel.chatType
                        .equals("support_personalshopper", true)
                }.subscribe {
                    recordingObservable.set(it)
                }
        )
    }

    /**
     * A chat event for the open order and chat type clears that chat's notification; events for
     * other chats are ignored.
     */
    private fun onChatEvent(chatEvent: OrderChatEvent) {
        if (chatEvent.orderId == chatStateModel.orderId && chatEvent.chatType == chatStateModel.chatType) {
            val link = ChatNotificationKey.create(
                chatStateModel.orderId,
                chatStateModel.chatType
            )
            cancelNotification(link)
        }
    }

    private fun onOrderCancelledEvent(it: OrderCancelledEvent) {
        onOrderCancelled(it.orderId)
    }

    // The timer dialog is shown only once per message
    private fun shouldShowTimerDialog(messageId: String) =
        prefsManager.getBoolean(
            CacheEntry(
                "IN_STORE_STATE",
                "show_support_timer_dialog_$messageId",
                true
            )
        )

    /**
     * startChat runs again each time the observer delivers an order, which re-applies chat setup
     * and call visibility.
     */
    private fun subscribeOrderObserver(bundle: Bundle) {
        observeOrderChanges.observeOrderChanges(this, orderId) {
            startChat(it, bundle)
        }
    }

    /**
     * The request is fire-and-forget; any error is discarded by the empty handler.
     */
    private fun invalidateTimer(orderId: String) {
        chatController.invalidateTimer(InvalidateTimerBody(orderId)).also {
            subscriptions.add(
                baseSubscriptionsCompletable(it).subscribe(
                    ::noOpAction,
                    {}
                )
            )
        }
    }

    /**
     * The "timerSupportFlow" widget value is converted to WidgetTimerChat by serializing it to
     * JSON and parsing it back. The dialog appears only when showModalType is non-empty and the
     * stored flag is still true; it is marked shown before it opens. Both checks build the flag
     * key from the order id.
     */
    fun showTimerDialogIfNeeded(message: ChatMessage) {
        val jsonAgent = message.getWidget()?.getValue("timerSupportFlow")
        val widgetTimerChat = jsonAgent?.let {
            Gson().fromJson(Gson().toJson(jsonAgent), WidgetTimerChat::class.java)
        }

        if (widgetTimerChat != null && !widgetTimerChat.showModalType.isNullOrEmpty() &&
            shouldShowTimerDialog(message.getOrderId().orEmpty())) {
            markTimerDialogShown(message.getOrderId().orEmpty())

            fragment.value = SupportPendingProductDialog(
                widgetTimerChat.showModalType,
                widgetTimerChat.finalDate
            ) {
                startActivity.postValue(StartActivityModels.afterTimerDialog())
            }
        }
    }

    /**
     * Writes false under the same key that shouldShowTimerDialog reads, which defaults to true.
     */
    private fun markTimerDialogShown(messageId: String) {
        prefsManager.putBoolean(
            CacheEntry(
                "IN_STORE_STATE",
                "show_support_timer_dialog_$messageId",
                false
            ), false
        )
    }

    /**
     * Sends only recordings longer than three whole seconds. For example, 3999 ms gives 3 after
     * integer division and shows the too-short error, while 4000 ms gives 4 and is sent. Text and
     * duration are reset afterwards either way.
     */
    override fun stopRecording() {
        super.stopRecording()
        val duration = System.currentTimeMillis() - lastActionTime
        if (duration / 1000 > 3) {
            chatStateModel.updateAudioDuration(duration)
            super.sendRecordedAudio(chatStateModel)
        } else {
            showErrorText(resourceProvider.getString(R.string.chat_detail_voice_note_too_short))
        }
        chatStateModel.messageText.value = ""
        chatStateModel.updateAudioDuration(0)
    }

    private fun trackViewChat(dataModel: AnalyticsDataModel?) {
        analyticsManager.trackDataModel("VIEW_CHAT_SUPPORT", dataModel)
    }

    /**
     * Order matters: the chat state must be set up with the resolved type before the base openChat
     * runs. The raw type from the bundle is used only as input to resolveChatType.
     */
    private fun startChat(order: Order, bundle: Bundle) {
        val isInformative = bundle.getBoolean("is_informative", false)
        val chatType = bundle.getString("chat_type") ?: ""
        val finalChatType = resolveChatType(chatType)
        recordingObservable.set(isInformative)
        orderSupportRequestManager.subscribeToOrder(order.id)
        chatStateModel.setUp(order, finalChatType, profileManager.id, profileManager.userName)
        setManualCallVisibility(order)
        super.openChat(order.id, finalChatType)
    }

    /**
     * For example, a personal shopper opening "support_storekeeper" gets
     * "support_personalshopper"; every other combination keeps the given type.
     */
    private fun resolveChatType(chatType: String): String {
        return if (profileManager.isPersonalShopper() && chatType == "support_storekeeper") {
            "support_personalshopper"
        } else {
            chatType
        }
    }

    /**
     * A null bundle, or an order id not found in the provider, finishes the screen with
     * RESULT_FIRST_USER. Otherwise the order observer is registered before the first startChat.
     */
    fun onArgumentsReceived(bundle: Bundle?) {
        if (bundle != null) {
            defaultMessage = bundle.getString("default_message", "")
            standAlone = bundle.getBoolean("stand_alone", false)
            trackViewChat(bundle.getParcelable("source_event"))
            orderId = bundle.getString("order_id", "")
            chatType = bundle.getString("chat_type", "")

            // Matches the raw argument, so the timer is also invalidated when resolveChatType
            // later maps the type for a personal shopper.
            if (chatType == "support_storekeeper") {
                invalidateTimer(orderId)
            }

            subscribeOrderObserver(bundle)
            orderProvider.findOrderById(orderId)?.let { order ->
                startChat(order, bundle)
            } ?: finishActivity.postValue(FinishActivityModel(Activity.RESULT_FIRST_USER))
        } else {
            finishActivity.postValue(FinishActivityModel(Activity.RESULT_FIRST_USER))
        }
    }

    fun getCountryCode(): String {
        return prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE)
    }

    fun getMediaUploadingLiveData(): LiveData<Boolean> {
        return uploadingLiveData
    }

    fun getChatState(): ChatStateModel {
        return chatStateModel
    }

    /**
     * The uploading flag turns on at subscription and turns off on completion or error. A storage
     * or widget failure shows a service error through doOnError; the subscriber's own error
     * callback is empty.
     */
    fun uploadImageWidget(file: File) {
        subscriptions.add(
            storageApi.uploadAttachment(file)
                .doOnSubscribe {
                    uploadingLiveData.value = true
                }
                .flatMapCompletable {
                    uploadImageMessage(it)
                }
                .doOnError { error ->
                    uploadingLiveData.value = false
                    showServiceError(error)
                }
                .subscribe({ uploadingLiveData.value = false }, {}))
    }

    /**
     * Only a cancellation for the open order resets its message counter and closes the screen with
     * RESULT_OK.
     */
    private fun onOrderCancelled(orderId: String) {
        if (chatStateModel.orderId == orderId) {
            chatMessageCountersManager.resetCounter(orderId)
            finishActivity.postValue(FinishActivityModel(Activity.RESULT_OK))
        }
    }

    private fun imageError(throwable: Throwable) {
        Logger.error("SUPPORT_CHAT", throwable.localizedMessage)
    }

    fun getCopySupportText(): String {
        return resourceProvider.resources.getString(R.string.copy_support)
    }

    fun showDefaultMessage() {
        if (!defaultMessage.isNullOrEmpty()) {
            messageLiveData.value = defaultMessage
        }
    }

    fun callUser() {
        callToUser.execute(this, orderId)
    }

    /**
     * Picking orders show manual calling unless the experiment says to hide it; all other orders
     * always show it.
     */
    private fun setManualCallVisibility(order: Order) {
        viewModelScope.launch {
            if (order.isPickingOrder) {
                manualCallFlow.emit(value = !hideManualCallExperiment.shouldHide(order))
            } else {
                manualCallFlow.emit(true)
            }
        }
    }

    /**
     * Keys shared by saveInstanceState and restoreInstanceState for the saved map.
     */
    private object States {
        const val WIDGET_IMAGE_UPLOAD_MESSAGE = "WIDGET_IMAGE_UPLOAD_MESSAGE"
        const val CURRENT_CHAT_TYPE = "CURRENT_CHAT_TYPE"
    }
}
