/*
 * Runs a support chat screen for one order and publishes every UI change as a SupportChatState
 * through one LiveData. On each resume it loads the header and the Firebase status, saves the
 * reference and active flag to preferences, then fetches the history and subscribes to the
 * Firebase list and change streams. Lists and single changes are merged into one insertion-ordered
 * map keyed by message key, then turned into widgets. Outgoing text, image and widget replies take
 * the chat id, sender chat type and chat key from received messages. All subscriptions sit in one
 * CompositeDisposable that is cleared on pause, so onResume must rebuild them.
 */
package com.rennenia.supportchat.viewmodels

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valvavan.base.utils.ImageUtils
import com.valvavan.base.utils.ScalingUtilities
import com.rennenia.firebasedatabase.FirebaseAction

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream

import unnamed.ChatImageFiles
import unnamed.ChatOptionEvent
import unnamed.activeConfig
import unnamed.referenceConfig
import unnamed.ChatWidget
import unnamed.FileUtils
import unnamed.FirebaseOrderSource
import unnamed.FirebaseStatus
import unnamed.Logger
import unnamed.MessageRequest
import unnamed.MessageResponse
import unnamed.ObservableUtils
import unnamed.AppPreferences
import unnamed.UserInfo
import unnamed.ResourceProvider
import unnamed.SupportChatServerTime
import unnamed.SupportChatStringResources
import unnamed.SupportChatController
import unnamed.SupportChatState
import unnamed.SupportChatTypes
import unnamed.TimeController
import unnamed.WidgetsController
import unnamed.addTo

/**
 * Also a lifecycle observer, so onResume and onPause start and stop the loading once it is
 * registered with a lifecycle owner.
 */
class SupportChatViewModel(
    private val orderId: String,
    private val chatType: String,
    private val chatKey: String,
    private val articleId: String,
    private val path: String,
    private val firebaseController: FirebaseOrderSource,
    private val supportChatController: SupportChatController,
    private val timeController: TimeController,
    private val prefsManager: AppPreferences,
    private val widgetsController: WidgetsController,
    private val profileManager: UserInfo,
    private val resourceProvider: ResourceProvider
) :
    ViewModel(), DefaultLifecycleObserver {

    //region Variables
    private var lastSenderId: String? = null
    /**
     * Holds the chatType of the last received non-initiate message; buildMessage prefers it over
     * the constructor chatType when it is not empty.
     */
    private var lastSenderName: String? = null
    /**
     * Key from the last received non-initiate message; sendTextMessage sends under it in place of
     * chatKey when it is not empty.
     */
    private var lastChatKey: String? = null
    /**
     * True from updatePath until the next history list is handled, when the path is saved once
     * more.
     */
    private var pendingPathSave: Boolean = false
    /**
     * Set by sendInitiateMessage and never reset, so an instance sends at most one initiate
     * message.
     */
    private var initiateSent = false
    /**
     * Guards notifyChatOpened so the opened call goes out at most once per instance, even if it
     * fails.
     */
    private var chatOpenNotified = false
    private var lastMessage: MessageResponse? = null
    private var chatId: String? = null
    private var lastMessageTime: String? = null
    private var currentPath: String = path
    /**
     * Not cleared on pause, so the list replayed after a resume merges into it; null keys all
     * share the "" entry.
     */
    private val messagesMap = linkedMapOf<String, MessageResponse>()
    /**
     * Rebuilt on each handleChats pass and used only to spot a repeated messageId.
     */
    private val messageIds = linkedSetOf<String?>()
    private val disposable = CompositeDisposable()
    private val stateData = MutableLiveData<SupportChatState>()
    //endregion

    //region Helpers
    private fun resolveChatType(): String =
        chatType.takeIf { it.isNotBlank() } ?:
        lastMessage?.chatType ?:
        lastSenderName.orEmpty()



    /**
     * Merges a full message list into messagesMap, sends the initiate message if allowed, flushes
     * a pending path and renders widgets sorted by timestamp.
     */
    private fun handleChats(res: List<MessageResponse>) {
        messageIds.clear()
        res.forEach { item ->
            // A repeated id is stored again under its next ordering key
            if(messageIds.contains(item.messageId)){
                val nextItem = item.copy(timestamp = item.nextOrderingKey)
                messageIds.add(nextItem.messageId)
                messagesMap[nextItem.messageKey.orEmpty()] = nextItem
            } else {
                messageIds.add(item.messageId)
                messagesMap[item.messageKey.orEmpty()] = item
            }
        }
        // Taken in map insertion order, so the message passed to updateChatState is the last
        // inserted, not the one with the newest timestamp.
        val messages = messagesMap.values.toMutableList()
        updateChatState(messages.lastOrNull())
        if (canInitiateChat(res)) {
            sendInitiateMessage()
        }
        // Run after the history arrives so a path set earlier by updatePath is joined again.
        flushPendingPath()
        ObservableUtils.scheduleSingle(widgetsController.toWidgets(messages.sortedBy { it.timestamp }))
            .subscribe({ widgets ->
                lastMessage = widgets.lastOrNull()?.first
                // lastMessage comes from the last widget after sorting by timestamp, which
                // buildMessage reads for metadata.
                emitState(SupportChatState.Messages(widgets))
            }, { e ->
                Logger.error("SUPPORT_CHAT", e.message)
            }).addTo(disposable)
    }

    /**
     * Uploads a file and emits AttachmentUploaded with only the first returned location; an empty
     * data list emits nothing, while a failure emits UploadError with the given text.
     */
    private fun uploadMultimedia(imageFile: File, fileType: String, duration: Long?, errorMessage: String) {
        ObservableUtils.scheduleSingle(supportChatController.uploadAttachment(imageFile, fileType, resolveChatType()))
            .subscribe({ response ->
                response.data.firstOrNull()?.let { item ->
                    emitState(SupportChatState.AttachmentUploaded(item.location, fileType, duration))
                }
            }, { e ->
                emitState(SupportChatState.UploadError(errorMessage))
                Logger.error("SUPPORT_CHAT", e.message)
            }).addTo(disposable)
    }

    /**
     * Replacing an existing key keeps its slot in the linked map; the whole map is then rendered
     * again through handleChats.
     */
    private fun appendMessage(item: MessageResponse) {
        messagesMap[item.messageKey.orEmpty()] = item
        handleChats(messagesMap.values.toList())
    }

    /**
     * chatId is taken from any message, initiate ones included, but the sender fields skip
     * initiate_chat so the screen's own initiate message does not overwrite them.
     */
    private fun updateChatState(response: MessageResponse?) {
        response?.let {
            response.chatId?.let { id ->
                chatId = id
                notifyChatOpened(id)
            }
            if (response.type != "initiate_chat") {
                lastMessageTime = response.time
                lastSenderId = response.senderId
                lastSenderName = response.chatType
                lastChatKey = response.chatKey
            }
        }
    }

    /**
     * True for an empty list, a last message with no chatType, or a list made only of
     * initiate_chat messages.
     */
    private fun isInitiationPending(messageList: List<MessageResponse>) =
        messageList.isEmpty() ||
            messageList.lastOrNull()?.chatType.isNullOrEmpty() ||
            messageList.all { it.type == "initiate_chat" }

    /**
     * Adds a live message only if its key is new and emits it alone as NewMessage instead of
     * rendering the whole list again.
     */
    private fun onNewMessage(response: MessageResponse, message: Pair<MessageResponse, ChatWidget?>) {
        if (messagesMap.containsKey(response.messageKey.orEmpty()).not()) {
            if(messageIds.contains(response.messageId)){
                val nextItem = response.copy(timestamp = response.nextOrderingKey)
                messageIds.add(nextItem.messageId)
                messagesMap[nextItem.messageKey.orEmpty()] = nextItem
            } else {
                messagesMap[response.messageKey.orEmpty()] = response
            }
            updateChatState(response)
            lastMessage = response
            emitState(SupportChatState.NewMessage(message, 700L))
        }
    }

    /**
     * Only called with an empty list, where isChatClosed(null) is false, so the outcome rests on
     * canInitiateChat.
     */
    private fun shouldInitiateChat(messageList: List<MessageResponse>) {
        if (canInitiateChat(messageList) ||
            isChatClosed(messageList.lastOrNull())) {
            sendInitiateMessage()
        }
    }

    /**
     * The failed request travels back inside SendError.
     */
    private fun onAddChatError(e: Throwable, d: MessageRequest) {
        Logger.error("SUPPORT_CHAT", e.localizedMessage)
        val errorState = SupportChatState.SendError(d)
        emitState(errorState)
    }

    /**
     * ADDED events go through onNewMessage; any other action replaces the stored entry and renders
     * the full list again.
     */
    private fun handleSingleItem(message: Pair<MessageResponse, FirebaseAction>?) {
        message?.let {
            it.first?.let { item ->
                ObservableUtils.scheduleSingle(widgetsController.toWidget(item))
                    .subscribe({ widgetPair ->
                        when(it.second){
                            FirebaseAction.ADDED ->
                                onNewMessage(item, widgetPair)
                            else ->
                                appendMessage(item)
                        }
                    }, { e ->
                        Logger.error("SUPPORT_CHAT", e.localizedMessage)
                    }).addTo(disposable)
            }
        }
    }

    private fun imageError(e: Throwable) {
        Logger.error("SUPPORT_CHAT", e.localizedMessage)
    }

    /**
     * The resized path is uploaded as type "image" with no duration, using a localized upload
     * error text.
     */
    private fun imageResized(path: String) {
        val imageFile = File(path)
        val message = resourceProvider.getString(SupportChatStringResources.upload_image_error)
        uploadMultimedia(imageFile, "image", null, message)
    }

    /**
     * Preferences are saved before listening and fetching because reloadMessages reads
     * referenceConfig from them.
     */
    private fun initFirebase() {
        ObservableUtils.scheduleSingle(supportChatController.getFirebaseStatus())
            .subscribe({ response ->
                saveChatPreferences(response)
                listenToFirebase()
                getMessagesForAPI(firebaseController.getOrderPath(getOrderId()))
            }, { e ->
                Logger.error("SUPPORT_CHAT", e.localizedMessage)
            }).addTo(disposable)
    }

    /**
     * A blank orderId emits no Header.
     */
    private fun initHeader() {
        if (orderId.isNotBlank()) {
            ObservableUtils.scheduleSingle(supportChatController.getHeader(orderId))
                .subscribe({ header ->
                    emitState(SupportChatState.Header(header))
                }, { e ->
                    Logger.error("SUPPORT_CHAT", e.localizedMessage)
                }).addTo(disposable)
        }
    }

    /**
     * Example: an empty history with chatType in the auto-initiate list and initiateSent false
     * returns true; once a message is sent, later lists return false.
     */
    private fun canInitiateChat(messageList: List<MessageResponse>) =
        isInitiationPending(messageList) &&
            SupportChatTypes.getAutoInitiateTypes().contains(chatType) &&
            !initiateSent

    /**
     * take(1) uses only the first list snapshot; later updates come one by one from
     * observeOrderChanges.
     */
    private fun listenToFirebase() {
        ObservableUtils.scheduleObservable(firebaseController.observeOrderList())
            .take(1L)
            .subscribe({ messages ->
                handleChats(messages)
            }, { e ->
                Logger.error("SUPPORT_CHAT", e.localizedMessage)
            }).addTo(disposable)
        ObservableUtils.scheduleObservable(firebaseController.observeOrderChanges())
            .subscribe(::handleSingleItem, { e ->
                Logger.error("SUPPORT_CHAT", e.localizedMessage)
            }).addTo(disposable)
    }

    fun isCameraChatDisabled() = profileManager.hasFlag("turn_off_valvavan_camera_chat")

    /**
     * The flag is set before the call, so a failed call is not retried in this instance.
     */
    private fun notifyChatOpened(id: String?) {
        if(id != null && chatOpenNotified.not()){
            chatOpenNotified = true
            ObservableUtils.scheduleCompletable(supportChatController.notifyChatOpened(id))
                .subscribe({
                }, { e ->
                    Logger.error("SUPPORT_CHAT", e.message)
                }).addTo(disposable)
        }
    }

    /**
     * Success needs no action, since the sent message comes back through the Firebase change
     * stream.
     */
    private fun addChat(message: MessageRequest) {
        ObservableUtils.scheduleCompletable(supportChatController.sendMessage(message))
            .subscribe({
            }, { e ->
                onAddChatError(e, message)
            }).addTo(disposable)
    }

    private fun flushPendingPath() {
        if (pendingPathSave) {
            pendingPathSave = false
            saveCurrentPath(currentPath)
        }
    }

    /**
     * Resizes the newest file in the pictures folder to at most 600 by 600.
     */
    private fun getResizedImageFile(): File {
        val awsResizedImagPath = FileUtils.getPicturesFolder(resourceProvider.context)
        val awsImageFileResized = FileUtils.getLatestFile(awsResizedImagPath)
        return ImageUtils.resizeImageFile(awsImageFileResized, 600, 600)
    }

    /**
     * fromCallable defers decoding and writing until subscription, on the scheduler picked by
     * resizeImage.
     */
    private fun createScaledImage(context: Context, path: String, width: Int, height: Int): Observable<String> {
        return Observable.fromCallable {
            scaleAndSaveImage(
                path,
                width,
                height,
                context,
                75
            )
        }
    }

    /**
     * An empty alternativeChatKey falls back to chatKey; allowReply copies the last message
     * metadata with allowReply off, and is null when there is no metadata.
     */
    private fun buildMessage(data: String?, type: String?, receiverType: String?, alternativeChatKey: String?, duration: Long? = null) =
        MessageRequest(
            orderId,
            "storekeeper",
            data = data.orEmpty(),
            dataType = type,
            duration = duration,
            receiverType = receiverType,
            chatType = lastSenderName.takeIf { it.isNullOrEmpty().not() } ?: chatType,
            key = alternativeChatKey.takeIf { it.isNullOrEmpty().not() } ?: chatKey,
            name = profileManager.userName,
            senderType = "storekeeper",
            articleId = articleId,
            viewed = false,
            chatId = this.chatId,
            senderId = profileManager.id.toString(),
            allowReply = lastMessage?.metadata?.copy(allowReply = false)
        )

    /**
     * Writes a new JPEG only when the decoded bitmap exceeds the bounds: with 600 by 600, a 1200
     * by 800 decode gets a scaled file, while a 500 by 400 one returns the original path.
     */
    private fun scaleAndSaveImage(
        path: String,
        width: Int,
        height: Int,
        context: Context,
        quality: Int
    ): String {
        val scalingLogic: ScalingUtilities.ScalingLogic = ScalingUtilities.ScalingLogic.FIT
        val originalBitmapFile = ScalingUtilities.decodeFile(path, width, height, scalingLogic)
        val imageFile: File? =
            if (originalBitmapFile.width > width || originalBitmapFile.height > height) {
                val finalBitmap =
                    ScalingUtilities.createScaledBitmap(originalBitmapFile, width, height, scalingLogic)
                val tempImageFile = ChatImageFiles.createImageFile(context)
                val out = FileOutputStream(tempImageFile)
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                out.flush()
                out.close()
                finalBitmap.recycle()
                tempImageFile
            } else {
                originalBitmapFile.recycle()
                null
            }
        return imageFile?.absolutePath ?: path
    }

    /**
     * Returns the Disposable so the caller can add it to the shared composite.
     */
    private fun resizeImage(path: String,
                            onSuccess: (String) -> Unit,
                            onError: (Throwable) -> Unit): Disposable {
        return ObservableUtils.scheduleObservable(createScaledImage(resourceProvider.context, path, 600, 600))
            .subscribe({ result ->
                onSuccess.invoke(result)
            }, { e ->
                onError.invoke(e)
            })
    }

    /**
     * Returns "" when the intent has no uri, the query fails or the "_data" column cannot be read.
     */
    private fun getPathFromIntent(context: Context, data: Intent?): String {
        var path = ""
        data?.data?.let { uri ->
            var cursor: Cursor? = null
            try {
                val projection = arrayOf("_data")
                cursor = context.contentResolver.query(uri, projection, null, null, null)
                cursor?.let {
                    it.moveToFirst()
                    path = it.getString(it.getColumnIndex(projection.first()))
                }
            } catch (e: Exception) {
                Logger.error(SupportChatViewModel::class.java.name, e.message)
            } finally {
                cursor?.close()
            }
        }
        return path
    }

    private fun saveChatPreferences(response: FirebaseStatus) {
        response.reference?.let { ref ->
            prefsManager.putString(referenceConfig, ref)
        }
        // The chat counts as active only when status is exactly "ON"; any other value or null
        // stores false.
        prefsManager.putBoolean(activeConfig, response.status == "ON")
    }

    /**
     * Set at once on the main thread, where every state is made: a posted value that a second post overtakes before
     * it is delivered is lost (an uploaded image's AttachmentUploaded behind the resumed chat's Header or Messages).
     */
    private fun emitState(state: SupportChatState) {
        stateData.value = state
    }

    /**
     * Joins the current path when one is set, otherwise writes orderId through updateOrderField,
     * both under the saved reference.
     */
    private fun reloadMessages(){
        val fbReference = prefsManager.getString(referenceConfig)
        if(currentPath.isNotBlank()){
            firebaseController.joinPath(fbReference, currentPath)
        } else {
            firebaseController.updateOrderField(fbReference, orderId)
        }
    }

    /**
     * An empty path is ignored, so clearing the path never joins.
     */
    private fun saveCurrentPath(path: String) {
        if (path.isEmpty() == false) {
            val reference = prefsManager.getString(referenceConfig)
            firebaseController.joinPath(reference, path)
        }
    }

    /**
     * The flag is set right after dispatch, whatever the send result.
     */
    private fun sendInitiateMessage() {
        sendMessage("", "initiate_chat")
        initiateSent = true
    }

    /**
     * Every message sent this way targets the "support" receiver type.
     */
    private fun sendMessage(data: String, type: String, duration: Long? = null, alternativeChatKey: String? = null) {
        addChat(buildMessage(data, type, "support", alternativeChatKey, duration))
    }

    /**
     * doOnSuccess runs reloadMessages before handleChats gets the list; on failure it reloads and
     * tries to initiate as if the history were empty.
     */
    private fun getMessagesForAPI(path: String) {
        supportChatController.getMessages(path)
            .doOnSuccess {
                reloadMessages()
            }
            .subscribe({ messages ->
                handleChats(messages)
            }, {
                reloadMessages()
                shouldInitiateChat(ArrayList())
            }).addTo(disposable)
    }
    //endregion

    //region Public functions
    fun getSupportState(): Single<SupportChatServerTime> = timeController.getServerTime()

    /**
     * Closed when a chat_status message says closed or done, or when its metadata sets closeChat;
     * null gives false.
     */
    fun isChatClosed(lastMessage: MessageResponse?): Boolean =
        (lastMessage?.type == "chat_status" &&
            (lastMessage.status == "closed" || lastMessage.status == "done")) ||
            lastMessage?.metadata?.closeChat == true

    fun isPathPending() = pendingPathSave

    /**
     * An unresolved path reaches resizeImage as ""; a failure there is only logged through
     * imageError.
     */
    fun onGalleryResult(data: Intent?) {
        resizeImage(getPathFromIntent(resourceProvider.context, data), ::imageResized, ::imageError)
            .addTo(disposable)
    }

    override fun onCleared() {
        firebaseController.startListening()
        super.onCleared()
    }

    /**
     * Saves at once and marks the path pending, so it is saved again after the next history list.
     */
    fun updatePath(newPath: String) {
        currentPath = newPath
        pendingPathSave = true
        saveCurrentPath(newPath)
    }

    /**
     * Does nothing until a received message has supplied a chatId.
     */
    fun confirmUnReads() {
        chatId?.also { cid ->
            ObservableUtils.scheduleCompletable(supportChatController.confirmUnReads(cid))
                .subscribe({
                }, { e ->
                    Logger.error("SUPPORT_CHAT", e.message)
                })
        }
    }

    fun reloadFromImage(failureMessage: String){
        uploadMultimedia(getResizedImageFile(), "image", null, failureMessage)
    }

    /**
     * clear rather than dispose keeps the composite usable for the subscriptions onResume adds
     * again.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        firebaseController.stopListening()
        disposable.clear()
    }

    /**
     * Each resume reloads the header and runs the Firebase status, history and listener chain from
     * scratch.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        initHeader()
        initFirebase()
    }

    fun sendImageMessage(imageUrl: String){
        sendMessage(imageUrl, "image")
    }

    /**
     * Renders the cached map again without any network call.
     */
    fun uploadMessages(){
        handleChats(messagesMap.values.toList())
    }

    fun disposeFirebase(){
        firebaseController.stopListening()
    }

    fun getStateLiveData(): LiveData<SupportChatState> = stateData

    /**
     * Loading(true) is sent on subscribe but Loading(false) only on error; success emits
     * NeedMoreHelpSent, and id, when not empty, replaces chatKey.
     */
    fun sendNeedMoreHelpMessage(text: String, id: String?){
        val messageRequest = buildMessage(text, "text", "support", id)
        ObservableUtils.scheduleCompletable(supportChatController.sendMessage(messageRequest))
            .doOnSubscribe{
                emitState(SupportChatState.Loading(true))
            }.doOnError{
                emitState(SupportChatState.Loading(false))
            }
            .subscribe({
                emitState(SupportChatState.NeedMoreHelpSent)
            }, { e ->
                Logger.error("SUPPORT_CHAT", e.message)
            }).addTo(disposable)
    }

    /**
     * Sends under the last received chat key, or chatKey when none has arrived.
     */
    fun sendTextMessage(text: String) {
        sendMessage(text, "text", null, lastChatKey)
    }

    fun getOrderId(): String = orderId

    /**
     * The request keeps its own fields except chatKey, chatId and path, which are replaced by this
     * chat's values and a fixed path.
     */
    fun sendWidgetResponse(widgetRequest: ChatOptionEvent) {
        val wt = widgetRequest.copy(
            chatKey = chatKey,
            chatId = chatId,
            path = "support_non_live_chats/support_storekeeper"
        )
        ObservableUtils.scheduleCompletable(supportChatController.sendWidgetResponse(wt))
            .subscribe({
            }, { e ->
                Logger.error("SUPPORT_CHAT", e.localizedMessage)
            }).addTo(disposable)
    }
    //endregion
}
