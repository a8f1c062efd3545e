package unnamed

/**
 * Every field is nullable, so each must be checked before use.
 */
data class ChatWidgetOptionsListWithButtonValues(
    @ih6("id") val id: String?,
    @ih6("title") val title: String?,
    @ih6("description") val description: String?,
    @ih6("icon") val icon: String?
)
