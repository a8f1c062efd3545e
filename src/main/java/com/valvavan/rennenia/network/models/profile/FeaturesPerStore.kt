/*
 * Gson maps each JSON entry that pairs a store id and a physical store id with a list of feature
 * names.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class FeaturesPerStore(
    @SerializedName("store_id")
    val storeId: Int,
    @SerializedName("physical_store_id")
    val physicalStoreId: Int,
    @SerializedName("features")
    val features: List<String>
)
