/*
 * Gson model of one logged contact, linking the contact option used to an order id and a creation
 * time.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

/**
 * createdAt is kept as the raw string Gson reads and is not parsed here.
 */
data class ContactLog (
        @SerializedName("id")
        val id: String,
        @SerializedName("contact_option")
        val contactOption: String,
        @SerializedName("order_id")
        val orderId: String,
        @SerializedName("created_at")
        val createdAt: String

)
