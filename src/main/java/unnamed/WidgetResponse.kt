/*
 * Carries widget ids, value ids and CSAT answers read from ids, values_ids and csat_response. ids
 * defaults to an empty list and the other two to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.rennenia.chat.dao.ValuesIds

data class WidgetResponse(
        @SerializedName("ids")
        val ids: List<String> = listOf(),
        @SerializedName("values_ids")
        val valuesIds: List<ValuesIds>? = null,
        @SerializedName("csat_response")
        val csatResponse: List<CsatResponseValues>? = null)
