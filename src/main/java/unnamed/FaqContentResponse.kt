package unnamed

/**
 * Both fields are nullable, so either JSON key may be absent or null.
 */
data class FaqContentResponse(
    @field:JsonKey("title") val title: String?,
    @field:JsonKey("content") val content: FaqContent?
)
