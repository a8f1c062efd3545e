package unnamed

/**
 * An event posted on the troubleshooting event bus: its action (one of Cases' types), which picks
 * the handler, and the data handed to that handler.
 */
data class ActionEvent<out T>(
    val action: String,
    val data: T? = null
) {
    /** The action, as the handlers are looked up by it. */
    val type: String get() = action
}
