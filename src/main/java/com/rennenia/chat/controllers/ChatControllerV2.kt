/*
 * Wraps the chat API so that sending and loading messages go to one of two endpoint sets, chosen
 * by a chat version fetched when the chat starts. initChat must run first, because it sets the
 * lateinit chatType used by uploads and history loads, and it starts an asynchronous config
 * request that replaces the default version 1. Outgoing messages are built from MessageData. For
 * file messages, the upload result is written into the message data before the message is posted.
 */
package com.rennenia.chat.controllers

import android.os.Build
import com.rennenia.chat.api.ChatApi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import unnamed.SupportAttachmentsResponse
import unnamed.BillStorage
import unnamed.InvalidateTimerBody
import unnamed.Message
import unnamed.MessageData
import unnamed.ServerTime
import unnamed.SupportOptionRequest
import unnamed.WidgetImageUploadSupportChatBody
import unnamed.orFalse

class ChatControllerV2(private val chatApi: ChatApi, private val storageManager: BillStorage) {

    /**
     * Holds the config subscription started in initChat.
     */
    private val disposables = CompositeDisposable()
    /**
     * Version 1 selects sendMessage, fetchChatMessages and storage uploads. Any other value
     * selects putMessage, getOrderMessages and uploadAttachment.
     */
    var chatVersion: Int = 1
        private set
    private lateinit var chatType: String
    private val storagePath: String by lazy { "Chats/" }

    private fun uploadAttachment(file: File): Observable<SupportAttachmentsResponse> {
        // Only the chat type "client_storekeeper" sets the flag passed to uploadFile.
        val rdfAttachment = chatType == "client_storekeeper"
        return chatApi.uploadFile(file, rdfAttachment)
    }


    /**
     * Sender, receiver and chat ids are left empty, serverTimeDiff is 0, and duration becomes a
     * string. The caller supplies dataType, either "text" or the file type.
     */
    private fun buildMessage(message: MessageData, dataType: String): Message {
        return with(message) {
            Message(
                senderId = "",
                senderName = "",
                chatId = "",
                label = (label),
                caption = (caption),
                type = (type),
                title = (title),
                dataType = (dataType),
                data = (data),
                receiverId = "",
                subtitle = (subtitle),
                thumbnail = (thumbnail),
                footer = (footer),
                duration = (duration.toString()),
                serverTimeDiff = 0,
                timestamp = (timestamp)
            )
        }
    }


    private fun postMessage(message: Message): Single<Message> =
        if (chatVersion == 1) chatApi.sendMessage(message)
        else chatApi.putMessage(message)

    fun sendTextMessage(message: MessageData): Single<Message> {
        val messageToSend = buildMessage(message, "text")
        return postMessage(messageToSend)
    }

    fun uploadWidgetImage(widgetImageUploadSupportChatBody: WidgetImageUploadSupportChatBody): Completable {
        return chatApi.uploadWidgetImage(widgetImageUploadSupportChatBody)
    }

    fun getOrderMessages(orderId: String): Single<List<Message>> =
        if (chatVersion == 1) chatApi.fetchChatMessages(orderId, chatType)
        else chatApi.getOrderMessages(orderId, chatType)

    /**
     * Delegates to fetchChatList, whose result is typed as ServerTime.
     */
    fun getServerTime(): Single<ServerTime> {
        return chatApi.fetchChatList()
    }

    /**
     * The version arrives asynchronously, so calls made before it completes still use the current
     * value. A null config or version yields 1.
     */
    fun initChat(chatType: String) {
        this.chatType = chatType
        disposables.add(
            chatApi.fetchChatConfig(appVersion = Build.VERSION.SDK_INT, chatType = chatType).subscribe(
                { chatVersion = it?.config?.version ?: 1 },
                // Errors are ignored; the current chat version is kept
                { }
            )
        )
    }

    fun invalidateTimer(invalidateTimerBody: InvalidateTimerBody): Completable {
        return chatApi.invalidateTimer(invalidateTimerBody)
    }

    fun fetchChatMessages(
        messageId: String? = null,
        chatId: String? = null,
        isFromBackPressed: Boolean? = false
    ): Completable =
        if (chatVersion == 1 && messageId != null && !isFromBackPressed.orFalse()) chatApi.fetchMessage(
            messageId
        ) else {
            chatApi.closeChat(
                chatId = chatId.orEmpty(),
                isFromBackPressed = isFromBackPressed
            )
        }

    fun sendFileMessage(message: MessageData, file: File, fileType: String): Observable<Message> {
        // Throws synchronously, before any upload stream is created.
        if (file.absolutePath.isNullOrBlank()) {
            throw IllegalArgumentException("has to send a valid file")
        }
        val messageToSend = buildMessage(message, fileType)
        // The storage path is "Chats/" plus senderId plus the separator. Since buildMessage leaves
        // senderId empty, this becomes "Chats/" followed by the separator.
        return if (chatVersion == 1) storageManager.upload(
            "$storagePath${messageToSend.senderId}${File.separator}",
            file
        )
            .map { messageToSend.data = it }
            .flatMapSingle { postMessage(messageToSend) }
        else {
            // Takes the value of the first entry in the response data. An empty list makes map
            // throw, and the error reaches the subscriber.
            uploadAttachment(file)
                .map { messageToSend.data = it.data.first().value }
                .flatMapSingle { postMessage(messageToSend) }
        }
    }

    fun sendSupportOption(request: SupportOptionRequest): Completable {
        return chatApi.submitRequest(request = request)
    }

}
