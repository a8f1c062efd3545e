/*
 * Holds a payment barcode reply parsed by Gson, with each snake_case JSON key, such as expires_at,
 * mapped onto a camelCase property.
 */
package com.valvavan.rennenia.network.models.payless

import com.google.gson.annotations.SerializedName

/**
 * The timestamps stay unparsed strings.
 */
data class PaylessBarcodeResponse(
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("expires_at")
    val expiresAt: String,
    @SerializedName("show_until")
    val showUntil: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("sent_at")
    val sentAt: String,
    @SerializedName("status")
    val status: String
)
