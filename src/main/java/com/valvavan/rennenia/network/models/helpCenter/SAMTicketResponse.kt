/*
 * Holds the JSON reply that Gson parses for a help-center message. It repeats most of the request
 * body's fields and adds server-assigned ones such as id, firebase_key, viewed_at, created_at and
 * timestamp.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * Only images and firebaseDatabase are declared nullable, and timestamp is read as a Long while
 * viewed_at and created_at stay as strings.
 */
data class SAMTicketResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("firebase_key")
    val firebaseKey: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("notification_type")
    val notificationType: String,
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
    @SerializedName("viewed_at")
    val viewedAt: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("timestamp")
    val timeStamp: Long,
    @SerializedName("image")
    val images: List<String>?,
    @SerializedName("receiver_type")
    val receiverType: String,
    @SerializedName("firebase_database")
    val firebaseDatabase: String?,
)
