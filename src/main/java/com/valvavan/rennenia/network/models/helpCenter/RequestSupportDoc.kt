package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * Only ticketId is nullable; every other field, including the nested comment, requester and
 * messages, is non-null. id takes the "_id" key.
 */
data class RequestSupportDoc(
    @ih6("comment")
    val comment: RequestSupportComment,
    @ih6("requester")
    val requester: RequesterSupport,
    @ih6("provider")
    val provider: String,
    @ih6("userType")
    val userType: String,
    @ih6("status")
    val status: String,
    @ih6("_id")
    val id: String,
    @ih6("subject")
    val subject: String,
    @ih6("userId")
    val userId: String,
    @ih6("orderId")
    val orderId: String,
    @ih6("messages")
    val messages: List<MessagesSupport>,
    @ih6("timestamp")
    val timestamp: String,
    @ih6("ticketId")
    val ticketId: String?,
)
