/*
 * Gson response to logging a contact: an optional default message, an optional call action and the
 * list of contact logs.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.helpCenter.RequestCallResponse

/**
 * contactLogs is non-null in Kotlin, but Gson's reflection can still leave it null if the key is
 * missing.
 */
data class ContactLogResponse(
    @SerializedName("default_message")
    val defaultMessage: String?,
    @SerializedName("call_action")
    val callAction: RequestCallResponse?,
    @SerializedName("contact_log")
    val contactLogs: List<ContactLog>
)
