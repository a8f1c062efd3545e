package unnamed

/**
 * Handles the troubleshooting events of one action type.
 */
interface EventHandler {
    fun handle(data: ActionData)
}
