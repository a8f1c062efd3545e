/*
 * Holds the picking timing fields from JSON as nullable strings; each stays null when its key is
 * absent.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class PickingEta(
    @SerializedName("started_at")
    val startedAt: String?,
    @SerializedName("expected_at")
    val expectedAt: String?,
    @SerializedName("handoff_at")
    val handoffAt: String?,
    @SerializedName("goal")
    val goal: String?
)
