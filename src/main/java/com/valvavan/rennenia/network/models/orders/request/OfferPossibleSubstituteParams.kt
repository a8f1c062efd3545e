/*
 * Nested params for OfferPossibleSubstituteBody, sent under its "params" key; all five fields are
 * non-null, so a constructed instance carries a value in each one.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class OfferPossibleSubstituteParams(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("url_photo")
    val urlPhoto: String,
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("storekeeper_name")
    val storekeeperName: String
)
