/*
 * Response pairing a list of training items with a separately reported total_items count.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class TrainingTutorialResponse(
    @SerializedName("total_items") val totalItems: Int,
    @SerializedName("items") val items: List<TrainingItem>
)
