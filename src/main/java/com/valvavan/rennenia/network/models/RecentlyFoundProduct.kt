/*
 * Describes a found product by its id and found type; the time it was found, the unit count and
 * the alert level may each be absent.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class RecentlyFoundProduct(
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("found_type")
    val type: String,
    @SerializedName("found_at")
    val foundAt: String?,
    @SerializedName("found_units")
    val units: Int?,
    @SerializedName("found_alert_level")
    val alertLevel: String?
)
