package unnamed

/**
 * One choice of a chat options widget: the id sent back to the chat and the name shown.
 */
data class ChatOption(val id: String, val name: String)
