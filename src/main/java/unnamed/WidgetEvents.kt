package unnamed

/**
 * All three events are optional and default to null when not passed.
 */
data class WidgetEvents(
    @ih6("confirm")
    val confirm: String? = null,
    @ih6("select")
    val select: String? = null,
    @ih6("view")
    val view: String? = null
)
