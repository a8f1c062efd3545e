package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The widget response of a support option request: the chosen option ids, or one answer per
 * rated CSAT question.
 */
data class OptionList(
    @SerializedName("options") val optionsList: List<Any>
)
