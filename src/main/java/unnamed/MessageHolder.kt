package unnamed

abstract class MessageHolder<out T : ItemBinding>(private val message: ChatMessage) : BindingItem<T>() {
    /**
     * Equality and hash use only the message. Holders of any binding type that wrap equal messages
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return message == (other as? MessageHolder<*>)?.message
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun getTimestamp(): Long {
        return message.timestamp
    }
}
