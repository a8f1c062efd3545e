package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

data class SAMTicketBody(
    @ih6("name")
    val name: String,
    @ih6("notification_type")
    val notificationType: String,
    @ih6("notification_description")
    val notificationDescription: String,
    @ih6("type")
    val type: String,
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
    @ih6("image")
    val images: List<String>? = null,
    @Transient
    val redirect: String? = null,
    @ih6("receiver_type")
    val receiverType: String = "support"
)
