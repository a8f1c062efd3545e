package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The text of a frequent question: its title and its answer, in HTML.
 */
data class FaqContent(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?
)
