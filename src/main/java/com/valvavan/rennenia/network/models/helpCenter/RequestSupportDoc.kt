/*
 * Gson-mapped model of one support request, holding its comment, requester, message list, status
 * and ids; the JSON keys in @SerializedName, not the property names, decide the mapping.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * The JSON "_id" key fills id; only ticketId is declared nullable.
 */
data class RequestSupportDoc(
    @SerializedName("comment")
    val comment: RequestSupportComment,
    @SerializedName("requester")
    val requester: RequesterSupport,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("userType")
    val userType: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("messages")
    val messages: List<MessagesSupport>,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("ticketId")
    val ticketId: String?,
)
