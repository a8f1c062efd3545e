package unnamed

import com.valvavan.rennenia.network.models.orders.Order

/**
 * What the shopper is writing or recording in one order chat. It is the message that is sent: the
 * typed text is its data, the chat type its type and the sender's name its label.
 */
class ChatStateModel(private var senderName: String) : MessageData {
    val recording = ValueLiveData(false)
    val messageText = ValueLiveData("")
    var orderId: String = ""
        private set
    var chatType: String = ""
        private set
    private var senderId: Int = 0
    private var audioDuration: Long = 0

    fun setUp(order: Order, chatType: String, senderId: Int, senderName: String) {
        this.orderId = order.id
        this.chatType = chatType
        this.senderId = senderId
        this.senderName = senderName
    }

    /** Length of the recorded voice note in milliseconds; 0 when there is none. */
    fun updateAudioDuration(duration: Long) {
        audioDuration = duration
    }

    override val label: String get() = senderName
    override val title: String get() = ""
    override val subtitle: String get() = ""
    override val footer: String get() = ""
    // Sent in whole seconds.
    override val duration: Int get() = (audioDuration / 1000).toInt()
    override val thumbnail: String get() = ""
    override val timestamp: Long get() = System.currentTimeMillis()
    override val data: String get() = messageText.value.orEmpty()
    override val type: String get() = chatType
    override val caption: String get() = ""
}
