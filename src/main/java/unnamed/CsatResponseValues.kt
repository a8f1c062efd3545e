package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Private fields; SerializedName gives each one's serialized name.
 */
data class CsatResponseValues(
    @SerializedName("question_id") private val questionId: Long,
    @SerializedName("score") private val score: Int,
    @SerializedName("options") private val options: List<String>
)
