package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null when their JSON keys are absent.
 */
data class SelectedValuesIds(
    @SerializedName("id") val id: String? = null,
    @SerializedName("options_ids") val optionsIds: List<String>? = null,
) {
    /**
     * The printed name is ValuesIds, not SelectedValuesIds.
     */
    override fun toString(): String = "ValuesIds(id=$id, optionsIds=$optionsIds)"
}
