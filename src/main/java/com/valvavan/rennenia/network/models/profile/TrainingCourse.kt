/*
 * Gson model of one training course entry, stored as a key with display text.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class TrainingCourse(
    @SerializedName("key") val key: String,
    @SerializedName("text") val text: String
)
