package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * extra_data maps to missionProduct; a null response counts as unanswered in Mission.
 */
data class MissionQuestion(
    @ih6("id") val id: String,
    @ih6("mission_id") val missionId: String,
    @ih6("text") val text: String,
    @ih6("entity_id") val entityId: Int,
    @ih6("extra_data") val missionProduct: MissionProduct,
    @ih6("type") val type: String,
    @ih6("created_at") val createdAt: String,
    @ih6("updated_at") val updatedAt: String,
    @ih6("response") val response: MissionProductResponse?
)
