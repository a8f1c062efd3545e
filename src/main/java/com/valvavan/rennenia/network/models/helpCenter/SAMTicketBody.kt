/*
 * Describes the JSON body sent for a help-center message, with Gson writing each property under
 * the snake_case key named in its SerializedName annotation.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * Gson skips the Transient redirect field, so it never appears in the JSON; receiver_type is sent
 * as "support" unless the caller passes another value.
 */
data class SAMTicketBody(
    @SerializedName("name")
    val name: String,
    @SerializedName("notification_type")
    val notificationType: String,
    @SerializedName("notification_description")
    val notificationDescription: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("data_type")
    val dataType: String,
    @SerializedName("data")
    val data: String,
    @SerializedName("sender_type")
    val senderType: String,
    @SerializedName("receiver_id")
    val receiverId: Int,
    @SerializedName("sender_id")
    val senderId: Int,
    @SerializedName("image")
    val images: List<String>? = null,
    @Transient
    val redirect: String? = null,
    @SerializedName("receiver_type")
    val receiverType: String = "support"
)
