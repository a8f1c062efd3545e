package unnamed

/**
 * config is nullable, so callers must handle a response without it.
 */
data class ChatVersionResponse(
    @ih6("config") val config: ChatConfigVersion?
)
