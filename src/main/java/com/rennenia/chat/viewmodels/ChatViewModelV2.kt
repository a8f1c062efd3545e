/*
 * Keeps an order's chat message list for the screen and feeds it from either a realtime listener
 * or a timed fetch of the order's messages, chosen by a stored preference. openChat resets the
 * list, sets up the controller, picks the source in connectAndSubscribe and then calls subscribe,
 * which only does work once a listener exists. Each incoming, sent or pending message goes through
 * addNewChatMessage, which merges it into a copy of the list and publishes it. The recording,
 * photo and audio helpers build the files that the send methods hand to the controller.
 */
package com.rennenia.chat.viewmodels

import android.annotation.SuppressLint
import android.os.Handler
import android.view.MotionEvent
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.valvavan.base.utils.ImageUtils
import com.valvavan.base.viewmodels.GeneralViewModel
import com.rennenia.chat.controllers.ChatControllerV2
import com.rennenia.chat.dao.WidgetImageUpload
import com.rennenia.firebase.controllers.RealtimeController
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.Date
import unnamed.AudioRecorder
import unnamed.ChatFirebaseListener
import unnamed.ChatMessage
import unnamed.ChatRealTimeKeys
import unnamed.ChatStateModel
import unnamed.DateUtils
import unnamed.FileUtils
import unnamed.Message
import unnamed.MessageData
import unnamed.PrefKeyRes
import unnamed.PreferenceManager
import unnamed.UserInfo
import unnamed.ResourceProvider
import unnamed.StringRes
import unnamed.SupportOptionRequest
import unnamed.ValueLiveData

abstract class ChatViewModelV2 (private val realtimeController: RealtimeController,
                                val resourceProvider: ResourceProvider,
                                val prefsManager: PreferenceManager,
                                val chatController: ChatControllerV2,
                                val profileManager: UserInfo) : GeneralViewModel() {


    /**
     * Clearing the list first means the next incoming message takes the first-message path in
     * addNewChatMessage. connectAndSubscribe must run before subscribe, because it creates the
     * listener that subscribe reads.
     */
    @SuppressLint("CheckResult")
    open fun openChat(orderId: String, chatType: String) {
        chatMessages.value = arrayListOf()
        chatController.initChat(chatType)
        connectAndSubscribe(orderId, chatType)
        subscribe()
    }

    /**
     * Only feeds the observable state; the private connected flag is set separately, from
     * preferences.
     */
    fun setConnected(isConnected: Boolean) {
        connectionState.value = isConnected
    }

    /**
     * The widget value is turned into WidgetImageUpload by serialising it to JSON and parsing it
     * back. The changed item is replaced in the stored list itself, and that same list is posted
     * again.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateUploadLoading(loading: Boolean, chatMessage: ChatMessage) {
        chatMessages.value?.let { messages ->
            val index = messages.indexOf(chatMessage)
            messages[index].getWidget()?.let { widget ->
                val widgetMessage = widget.getValue("chatUploadImage")
                val imageUpload = Gson().fromJson(Gson().toJson(widgetMessage), WidgetImageUpload::class.java)

                imageUpload.isLoading = loading
                messages[index].setWidget(mapOf<String, Any>("chatUploadImage" to imageUpload))

                chatMessages.postValue(messages)
            }
        }

    }

    /**
     * Backing list for messages; addNewChatMessage always works on a copy and swaps it in through
     * publishMessages.
     */
    private val chatMessages = ValueLiveData<ArrayList<ChatMessage>>()
    val messages: LiveData<ArrayList<ChatMessage>> get() = chatMessages
    open var lastMessageId: String? = null
    val orderStream get() = chatController.getServerTime()
    open var lastActionTime: Long = 0
    private val connectionState = ValueLiveData<Boolean>()
    /**
     * True when the realtime preference is on; in polling mode getChatMessage marks every fetched
     * or sent message as already on the server.
     */
    private var connected = false
    private var chatSubscription: ChatFirebaseListener? = null
    private val audioRecorder = AudioRecorder()
    private val handler = Handler()
    /**
     * Non-null only while a poll is queued on handler, which stops a second retry from being
     * queued.
     */
    private var timeoutRunnable: Runnable? = null

    /**
     * Adds every fetched message on the main thread, then queues the next fetch, so polling
     * repeats about every 10 seconds.
     */
    @SuppressLint("CheckResult")
    private fun getOrderMessageByService(serviceId: String) =
            chatController.getOrderMessages(serviceId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { list -> list.forEach { addNewChatMessage(getChatMessage(it)) } }
                    .subscribe({
                        loading.postValue(false)
                        if (timeoutRunnable == null) {
                            scheduleOrderRetry(serviceId)
                        }
                    }, ::showServiceError)

    /**
     * Setting inServer here keeps these messages from the chat version 2 drop in
     * addNewChatMessage.
     */
    private fun getChatMessage(message: Message): ChatMessage {
        val chatMessage = ChatMessage(message, true)
        if (!connected)
            chatMessage.setInServer(true)

        return chatMessage
    }

    /**
     * Cancels a queued poll and detaches the realtime listener.
     */
    override fun onCleared() {
        super.onCleared()
        timeoutRunnable?.let {
            handler.removeCallbacks(it)
        }
        chatSubscription?.removeListener()
    }

    /**
     * Other actions, such as ACTION_MOVE, are ignored.
     */
    open fun onRecordTouch(motionEvent: MotionEvent, order: Long) {
        when {
            motionEvent.actionMasked == MotionEvent.ACTION_DOWN -> startRecording(order)
            motionEvent.actionMasked == MotionEvent.ACTION_CANCEL
                    || motionEvent.actionMasked == MotionEvent.ACTION_UP -> stopRecording()
        }
    }

    /**
     * Takes the newest file in the pictures folder and passes it to the resize with 600 by 600.
     */
    fun getResizedPhotoFile(): File {
        val imageFolder = FileUtils.getPicturesFolder(resourceProvider.context)
        val photoFile = FileUtils.getLatestFile(imageFolder)
        return ImageUtils.resizeImageFile(photoFile, 600, 600)
    }

    @SuppressLint("CheckResult")
    fun sendAudio(newMessage: MessageData) {
        val audioFile = FileUtils.getLatestFile(
                FileUtils.getPodcastsFolder(resourceProvider.context))

        subscriptions.add(chatController.sendFileMessage(newMessage, audioFile, "audio")
                .subscribe({}, { showServiceError(it) }))
    }

    @SuppressLint("CheckResult")
    fun sendImage(newMessage: MessageData) {
        val photoFile = getResizedPhotoFile()

        addPendingImageMessage(photoFile)

        subscriptions.add(chatController.sendFileMessage(newMessage, photoFile, "image")
                .subscribe({}, { showServiceError(it) }))
    }

    @SuppressLint("CheckResult")
    fun sendMessage(newMessage: MessageData) {
        subscriptions.add(chatController
                .sendTextMessage(newMessage)
                .doOnSuccess {
                    it.firebaseDatabase?.let {
                        chatSubscription?.switchDatabase(it)
                    }
                }
                .map { getChatMessage(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::addNewChatMessage, ::showServiceError))
    }

    fun sendServiceRequest(request: SupportOptionRequest) = chatController.sendSupportOption(request)

    // True while the support flow waits for the shopper's typed answer.
    val supportResponseEnabled = ValueLiveData<Boolean>()

    fun clearSupportState(chatState: ChatStateModel) {
        supportResponseEnabled.value = false
        chatState.updateAudioDuration(0)
    }

    // Sends what the shopper typed; blank text sends nothing.
    fun sendVoiceNote(chatState: ChatStateModel) {
        if (!chatState.messageText.value.isNullOrBlank()) sendMessage(chatState)
    }

    fun sendRecordedAudio(chatState: ChatStateModel) = sendAudio(chatState)

    open fun stopRecording() {
        audioRecorder.stop()
    }

    /**
     * Does nothing in polling mode, where chatSubscription stays null. Messages without a name are
     * skipped, and these are built with the ChatMessage constructor rather than getChatMessage.
     */
    open fun subscribe() {
        chatSubscription?.let {
            val messageStream = it.observeVisibleMessages()
            subscriptions.add(messageStream
                    .filter { message -> message.name != null }
                    .map(::ChatMessage).subscribe(::addNewChatMessage))
        }
    }

    /**
     * A null or blank URL falls back to the default database instance.
     */
    private fun getChatDatabase(databaseUrl: String?): FirebaseDatabase =
            if (databaseUrl != null && databaseUrl.isNotBlank()) {
                FirebaseDatabase.getInstance(databaseUrl)
            } else {
                FirebaseDatabase.getInstance()
            }

    /**
     * The first message into an empty list is added with no checks at all.
     */
    private fun addNewChatMessage(newMessage: ChatMessage) {
        val currentMessages = chatMessages.value?.let { ArrayList(it) } ?: arrayListOf()
        if (currentMessages.isEmpty()) {
            currentMessages.add(resolveAudioPath(newMessage))
            publishMessages(currentMessages)
        } else {
            // In chat version 2, messages not yet confirmed by the server are dropped once the list
            // has content.
            if (!newMessage.isInServer() && chatController.chatVersion == 2)
                return

            if (newMessage.isEmptyMessage) return

            // matchesPattern decides whether the incoming message is one already in the list.
            val existingMessage = currentMessages.firstOrNull { it.matchesPattern(newMessage) }

            updateOrAddMessage(currentMessages, existingMessage, newMessage)
        }
    }

    /**
     * An existing message is changed in place and the list is republished only when hasChangedFrom
     * reports a difference; otherwise nothing is published.
     */
    private fun updateOrAddMessage(currentMessages: ArrayList<ChatMessage>,
                                   existingMessage: ChatMessage?, newMessage: ChatMessage) {
        if (existingMessage != null) {
            if (existingMessage.hasChangedFrom(newMessage)) {
                existingMessage.updateFrom(resolveAudioPath(newMessage))
                publishMessages(currentMessages)
            }
        } else {
            currentMessages.add(resolveAudioPath(newMessage))
            publishMessages(currentMessages)
        }
    }

    private fun addPendingImageMessage(photoFile: File) {
        // Skips files with a blank path, so no pending message is added.
        if (photoFile.absolutePath.isBlank()) return

        // The sender's own id fills both id fields, and the current time becomes the timestamp and
        // the display date.
        val chatType = if (profileManager.isPersonalShopper()) "personalshopper" else "storekeeper"

        val imageMessage = ChatMessage("", "", photoFile.name, photoFile.absolutePath, "image", "",
                profileManager.id.toString(), chatType, profileManager.id.toString(),
                Date().time, false, false, "", "")
        imageMessage.date = DateUtils.getDateSinceLong(imageMessage.getTimeStamp())
        addNewChatMessage(imageMessage)
    }

    // Replaces the remote audio URL with the local file when it has already been stored
    private fun resolveAudioPath(currentMessage: ChatMessage): ChatMessage {
        // Only audio messages whose text is a valid URL are looked up; everything else passes
        // through unchanged.
        return when {
            currentMessage.getType() != "audio" -> currentMessage
            URLUtil.isValidUrl(currentMessage.getMessage().orEmpty()) -> {
                // For "…/audio%2F12_34.mp4", the end marker is ".mp4" and the reference is
                // "12_34". For "…/audio%2F12_34.mp4?alt=media", the text doesn't end with ".mp4",
                // so the cut stops at "?" and gives "12_34.mp4". With neither marker, the cut runs
                // to the end of the text.
                val fileType = if (currentMessage.getMessage().orEmpty().endsWith(".mp4"))
                    ".mp4"
                else
                    "?"

                val separatedUrl = currentMessage.getMessage().orEmpty()
                val videoRef = separatedUrl.substring(
                        separatedUrl.indexOf("%2F") + 3,
                        separatedUrl.indexOf(fileType).let { if (it < 0) separatedUrl.length else it })
                val resolvedPath = FileUtils.findVideoPath(
                        resourceProvider.context, videoRef)

                // When no local file is found, the remote URL is kept; the same message object is
                // returned either way.
                if (resolvedPath != null) {
                    currentMessage.setMessage(resolvedPath)
                }

                currentMessage
            }
            else -> currentMessage
        }
    }

    // Uses the realtime listener when enabled, otherwise polls the order messages
    @SuppressLint("CheckResult")
    private fun connectAndSubscribe(serviceId: String, category: String) {
        // Replacing an old listener before creating a new one keeps two listeners from feeding the
        // list. Any queued poll is cancelled once realtime takes over.
        val chatDatabase = prefsManager.getString(ChatRealTimeKeys.databaseUrlKey())
        connected = prefsManager.getBoolean(ChatRealTimeKeys.realtimeEnabledKey())
        if (connected) {
            chatSubscription?.removeListener()
            chatSubscription = ChatFirebaseListener(getChatDatabase(chatDatabase), realtimeController)
            requestChatHistory(serviceId, category)
            timeoutRunnable?.let {
                handler.removeCallbacks(it)
            }
        } else {
            subscriptions.add(getOrderMessageByService(serviceId))
        }
    }

    private fun requestChatHistory(serviceId: String, category: String) {
        // The reference path comes from a string resource filled with the lowercased country code,
        // the service id and the category.
        val countryCode = prefsManager.getString(PrefKeyRes.MY_COUNTRY_CODE).lowercase()
        chatSubscription?.setFirebaseReference(resourceProvider.getString(
                StringRes.CHAT_FIREBASE_REF,
                countryCode,
                serviceId,
                category))
    }

    /**
     * The start time is both stored and used in the file name, as order_time. If any step throws,
     * the error is printed and recording doesn't start.
     */
    private fun startRecording(order: Long) {
        try {
            lastActionTime = System.currentTimeMillis()
            val audioFile = FileUtils.createTempVideoFile(resourceProvider.context,
                    "${order}_${lastActionTime}")
            audioRecorder.start(audioFile.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun scheduleOrderRetry(serviceId: String) {
        // The flag is cleared right after the fetch starts. The fetch's result arrives later on
        // the main thread, so its success handler queues the next round.
        val retry = Runnable {
            subscriptions.add(getOrderMessageByService(serviceId))
            timeoutRunnable = null
        }
        timeoutRunnable = retry
        handler.postDelayed(retry, 10000)
    }

    /**
     * last() needs a non-empty list; every caller has just added a message or found one already in
     * the list.
     */
    private fun publishMessages(currentMessages: ArrayList<ChatMessage>) {
        // Set at once (every caller runs on the main thread): the next message, maybe in the same turn, reads this list.
        chatMessages.value = ArrayList(currentMessages)
        lastMessageId = currentMessages.last().getChatId()
    }

    /**
     * Lets subclasses read and write the connection state that setConnected updates.
     */
    protected fun getConnectionState(): ValueLiveData<Boolean> {
        return connectionState
    }

}
