/*
 * Gson-mapped question within a mission: extra_data fills missionProduct, and a null response
 * marks the question unanswered, which Mission's answered count relies on.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class MissionQuestion(
    @SerializedName("id") val id: String,
    @SerializedName("mission_id") val missionId: String,
    @SerializedName("text") val text: String,
    @SerializedName("entity_id") val entityId: Int,
    @SerializedName("extra_data") val missionProduct: MissionProduct,
    @SerializedName("type") val type: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("response") val response: MissionProductResponse?
)
