package unnamed

/**
 * Both fields are nullable, so either may be absent.
 */
data class ChatWidgetNeutralMessage(
    @field:ih6("title") val title: String?,
    @field:ih6("events") private val events: WidgetEvents?
)
