/*
 * Gson request body holding one comment message under the JSON key message.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class TicketCommentBody(
    @SerializedName("message")
    val message: String
)
