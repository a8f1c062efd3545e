package unnamed

/**
 * The chosen option ids of a widget answer, and per product the ids of its chosen options.
 */
data class ChatRequestParams(
    @SerializedName("ids") val ids: List<String>,
    @SerializedName("values_ids") val valuesIds: List<ValuesIds2>? = null
)
