package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * Unlike SAMTicketBody, receiverType has no default here; only images and firebaseDatabase are
 * nullable, so every other field, viewedAt included, is declared non-null.
 */
data class SAMTicketResponse(
    @ih6("id")
    val id: Long,
    @ih6("firebase_key")
    val firebaseKey: String,
    @ih6("name")
    val name: String,
    @ih6("notification_type")
    val notificationType: String,
    @ih6("order_id")
    val orderId: String,
    @ih6("data_type")
    val dataType: String,
    @ih6("data")
    val data: String,
    @ih6("sender_type")
    val senderType: String,
    @ih6("receiver_id")
    val receiverId: Int,
    @ih6("sender_id")
    val senderId: Int,
    @ih6("viewed_at")
    val viewedAt: String,
    @ih6("created_at")
    val createdAt: String,
    @ih6("timestamp")
    val timeStamp: Long,
    @ih6("image")
    val images: List<String>?,
    @ih6("receiver_type")
    val receiverType: String,
    @ih6("firebase_database")
    val firebaseDatabase: String?,
)
