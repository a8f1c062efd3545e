/*
 * Describes an activation error's detail: an optional title, punishment_level_id kept as
 * typeLevel, rule text, and start and end times as strings.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * The time key is read into a nullable Long timestamp.
 */
data class DataErrorActivation(
    @SerializedName("title")
    val title: String?,
    @SerializedName("punishment_level_id")
    val typeLevel: String,
    @SerializedName("rule_description")
    val ruleDescription: String,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("time")
    val timestamp: Long?
)
