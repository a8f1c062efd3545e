/*
 * Holds one chat entry, built either from a FirebaseChatMessage or from a service Message plus a
 * success flag. After creation only inServer, isViewed, message, status and widget change.
 * hasChangedFrom compares exactly these five fields and updateFrom copies them, so a caller can
 * test for a change and then apply it. copy() returns a separate object that also carries date,
 * sortIndex and status, which the primary constructor does not take.
 */
package unnamed

import com.google.gson.Gson

class ChatMessage(
    private var chatId: String,
    private var id: String,
    private var firebaseKey: String,
    private var message: String?,
    private val type: String,
    private val senderName: String,
    private val senderId: String,
    private val senderType: String,
    private val receiverId: String,
    private var timeStamp: Long,
    private var isViewed: Boolean,
    private var inServer: Boolean,
    private var key: String? = null,
    private val orderId: String? = null,
    private val chatType: String? = null,
    private var widget: Map<String, Any?>? = null,
    private val allowReply: Map<String, Any?>? = null,
) {
    /**
     * Both secondary constructors and copy() assign this. An object built straight from the
     * primary constructor throws UninitializedPropertyAccessException if this is read first.
     */
    lateinit var date: String
    /**
     * Stays 0 for service messages. The Firebase constructor takes it from duration, and
     * setSortIndex can replace it.
     */
    private var sortIndex: Long = 0

    // 2 on success, 3 on failure
    private var status = 2
    /**
     * This is evaluated once, during construction, so later setWidget or updateFrom calls leave
     * it, and so canReply, as it was.
     */
    private val hasWidget = widget != null

    /**
     * The Firebase key comes from localText, status keeps its default of 2, and date is derived
     * from the same timestamp that is stored in timeStamp.
     */
    constructor(firebaseMessage: FirebaseChatMessage) : this(
        chatId = firebaseMessage.chatId,
        id = firebaseMessage.id,
        firebaseKey = firebaseMessage.localText,
        message = firebaseMessage.data,
        type = firebaseMessage.dataType,
        senderName = firebaseMessage.name,
        senderId = firebaseMessage.senderId,
        senderType = firebaseMessage.displayType,
        receiverId = firebaseMessage.receiverId,
        timeStamp = firebaseMessage.timestamp,
        isViewed = firebaseMessage.viewed,
        inServer = firebaseMessage.serverReceived,
        key = firebaseMessage.key,
        orderId = firebaseMessage.orderId,
        chatType = firebaseMessage.chatType,
        widget = firebaseMessage.widget,
        allowReply = firebaseMessage.allowReply
    ) {
        date = DateUtils.getDateSinceLong(firebaseMessage.timestamp)
        sortIndex = firebaseMessage.duration
    }


    /**
     * Missing optional strings become empty, so message is never null here. key reuses the
     * Firebase key, allowReply stays null and both flags start false. status is 2 when success is
     * true and 3 otherwise.
     */
    constructor(serviceMessage: Message, success: Boolean) : this(
        chatId = serviceMessage.chatId,
        id = serviceMessage.messageId,
        firebaseKey = serviceMessage.firebaseKey ?: "",
        message = serviceMessage.data ?: "",
        type = serviceMessage.dataType,
        senderName = serviceMessage.name ?: "",
        senderId = serviceMessage.senderId,
        senderType = serviceMessage.senderType,
        receiverId = serviceMessage.receiverId ?: "",
        timeStamp = serviceMessage.timeStamp,
        isViewed = false,
        inServer = false,
        key = serviceMessage.firebaseKey ?: "",
        orderId = serviceMessage.orderId,
        chatType = serviceMessage.chatType ?: "",
        widget = serviceMessage.widget
    ) {
        date = DateUtils.getDateSinceLong(serviceMessage.timeStamp)
        status = if (success) 2 else 3
    }

    /**
     * True only when there is no allowReply map, there was no widget at construction, message is
     * non-empty and senderId is numeric and above 1. Example: senderId "5" with message "hi" gives
     * true, while senderId "1" gives false. A non-numeric senderId makes toInt() throw
     * NumberFormatException.
     */
    val canReply: Boolean
        get() = allowReply == null && !hasWidget && senderId.isNotEmpty() && senderId.toInt() > 1 && !message.isNullOrEmpty()

    /**
     * Compares against the literal text "null", so a Kotlin null in message does not count.
     */
    val isEmptyMessage: Boolean
        get() = id == "null" && message == "null" && type == "null"

    val isShopperSender: Boolean
        get() = senderType.equals("storekeeper", ignoreCase = true) || senderType.equals(
            "rennenia",
            ignoreCase = true
        ) || senderType.equals("personalshopper", ignoreCase = true)


    fun setSortIndex(sortIndex: Long) {
        this.sortIndex = sortIndex
    }

    fun setInServer(inServer: Boolean) {
        this.inServer = inServer
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setWidget(widget: Map<String, Any?>?) {
        this.widget = widget
    }

    /**
     * Leaves ids, keys, timeStamp, date and sortIndex untouched.
     */
    fun updateFrom(message: ChatMessage) {
        inServer = message.inServer
        isViewed = message.isViewed
        this.message = message.message
        status = message.status
        widget = message.widget
    }

    /**
     * The copy keeps the source's widget and chatType, so its canReply matches the source's.
     */
    fun copy(): ChatMessage {
        // date, sortIndex and status are not constructor parameters, so they are copied
        // afterwards. Without this, the copy's date would be unset and its status would reset to
        // 2.
        return ChatMessage(
            id = id,
            message = message,
            type = type,
            senderName = senderName,
            senderId = senderId,
            senderType = senderType,
            receiverId = receiverId,
            timeStamp = timeStamp,
            isViewed = isViewed,
            inServer = inServer,
            firebaseKey = firebaseKey,
            chatId = chatId,
            key = key,
            orderId = orderId,
            chatType = chatType,
            widget = widget,
            allowReply = allowReply
        ).apply {
            date = this@ChatMessage.date
            sortIndex = this@ChatMessage.sortIndex
            status = this@ChatMessage.status
        }
    }

    /**
     * True when both Firebase keys are equal, or when this object's firebaseKey, used as a regular
     * expression, matches anywhere in the other message. Example: key "ab.c" matches message
     * "xxabzcxx". A null other message matches only on equal keys. The test is not symmetric, and
     * an invalid pattern makes Regex throw.
     */
    fun matchesPattern(other: ChatMessage): Boolean {
        return firebaseKey == other.firebaseKey || (other.message?.let {
            Regex(firebaseKey).containsMatchIn(
                it
            )
        } == true)
    }

    fun getAllowReply(): Map<String, Any?>? {
        return allowReply
    }

    fun getChatId(): String {
        return chatId
    }

    fun getChatType(): String? {
        return chatType
    }

    fun getSortIndex(): Long {
        return sortIndex
    }

    fun getFirebaseKey(): String {
        return firebaseKey
    }

    fun getMessageId(): String {
        return id
    }

    fun isInServer(): Boolean {
        return this.inServer
    }

    fun getKey(): String? {
        return key
    }

    fun getMessage(): String? {
        return message
    }

    fun getOrderId(): String? {
        return orderId
    }

    fun getReceiverId(): String {
        return receiverId
    }

    fun getSenderId(): String {
        return senderId
    }

    fun getSenderName(): String {
        return senderName
    }

    fun getSenderType(): String {
        return senderType
    }

    fun getStatus(): Int {
        return status
    }

    fun getTimeStamp(): Long {
        return timeStamp
    }

    fun getType(): String {
        return type
    }

    fun getWidget(): Map<String, Any?>? {
        return widget
    }

    fun isViewed(): Boolean {
        return isViewed
    }

    fun hasChangedFrom(message: ChatMessage): Boolean {
        return inServer != message.inServer || isViewed != message.isViewed || this.message != message.message || status != message.status || widget != message.widget
    }

    /**
     * Gson serialises fields by reflection, private ones included, so the output also contains
     * date, sortIndex, status and hasWidget.
     */
    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
