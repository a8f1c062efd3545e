/*
 * Gson body that reports an action point; executed defaults to true, and the optional data, type
 * and sub state default to null.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName
import com.rennenia.baseorders.models.ActionPointAdditionalData

data class SetValvavanFavorAction(
    @SerializedName("action_point_id") val actionPointId: Int,
    @SerializedName("executed") var executed: Boolean = true,
    @SerializedName("additional_data") var additionalData: ActionPointAdditionalData? = null,
    @SerializedName("action_point_type") var actionPointType: String? = null,
    @SerializedName("sub_state") var subState: String? = null
)
