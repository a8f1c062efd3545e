/*
 * Gson model of a training list; totalItems is read as sent, not computed from items.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class BasicTrainingResponse(

    @SerializedName(value = "total_items")
    val totalItems: Int,
    @SerializedName("items")
    val items: List<BasicTrainingItem>
)
