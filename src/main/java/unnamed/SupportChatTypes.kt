package unnamed

/**
 * Chat types of the support chat.
 */
object SupportChatTypes {
    /** The shopper's own support chats, which open with an initiate message sent on their own. */
    fun getAutoInitiateTypes(): List<String> = ChatPaths.storekeeperPaths
}
