/*
 * Gson-mapped FAQ entry in which either field may be absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FaqContentResponse(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("content") val content: FaqContent?
)
