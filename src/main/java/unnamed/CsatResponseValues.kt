package unnamed

/**
 * Private fields; JsonKey gives each one's serialized name.
 */
data class CsatResponseValues(
    @JsonKey("question_id") private val questionId: Long,
    @JsonKey("score") private val score: Int,
    @JsonKey("options") private val options: List<String>
)
