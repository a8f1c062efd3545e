package unnamed

/**
 * Fields are nullable despite their defaults, so callers must still handle null.
 */
data class InboxResponse(
    @ih6("chats")
    val chats: List<InboxChatResponse>? = emptyList(),
    @ih6("limit")
    val limit: Int? = 0,
    @ih6("paging_counter")
    val pagingCounter: Int? = 0,
    @ih6("has_prev_page")
    val hasPrevPage: Boolean? = false,
    @ih6("has_next_page")
    val hasNextPage: Boolean? = false,
    @ih6("nextPage")
    val nextPage: Int? = 0
)
