/*
 * Holds one page of inbox chats and its paging fields, bound to JSON keys by Gson. Every field is
 * nullable, with an empty, zero or false default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class InboxResponse(
    @SerializedName("chats")
    val chats: List<InboxChatResponse>? = emptyList(),
    @SerializedName("limit")
    val limit: Int? = 0,
    @SerializedName("paging_counter")
    val pagingCounter: Int? = 0,
    @SerializedName("has_prev_page")
    val hasPrevPage: Boolean? = false,
    @SerializedName("has_next_page")
    val hasNextPage: Boolean? = false,
    @SerializedName("nextPage")
    val nextPage: Int? = 0
)
