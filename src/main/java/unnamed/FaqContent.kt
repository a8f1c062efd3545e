package unnamed

/**
 * The text of a frequent question: its title and its answer, in HTML.
 */
data class FaqContent(
    @field:JsonKey("title") val title: String?,
    @field:JsonKey("description") val description: String?
)
