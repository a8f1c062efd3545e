/*
 * Represents a help-center ticket notification, either built directly or from an untyped map plus
 * its key.
 */
package com.valvavan.rennenia.network.models.helpCenter

class HelpCenterTicket(
        val chatType: String,
        val notificationId: String,
        val notificationDescription: String,
        val message: String,
        val name: String,
        val receiverId: Int,
        val viewed: Boolean,
        val senderType: String,
        val timestamp: Long,
        val ticketKey: String
) {

    /**
     * Each missing or null entry falls back to "", false or -1L, but a present entry of another
     * type throws ClassCastException. notificationId is read from the notification_type key, and
     * receiverId is always 0. For example, {"data": "hi"} gives message "hi", viewed false and
     * timestamp -1.
     */
    constructor(values: Map<*, *>, key: String) : this(
        chatType = values["chat_type"] as String? ?: "",
        notificationId = values["notification_type"] as String? ?: "",
        notificationDescription = values["notification_description"] as String? ?: "",
        message = values["data"] as String? ?: "",
        name = values["name"] as String? ?: "",
        receiverId = 0,
        viewed = values["viewed"] as Boolean? ?: false,
        senderType = values["sender_type"] as String? ?: "",
        timestamp = values["timestamp"] as Long? ?: -1L,
        ticketKey = key
    )

}
