package com.valvavan.rennenia.network.models

import unnamed.SerializedName
import com.valvavan.rennenia.network.models.helpCenter.RequestCallResponse

/**
 * defaultMessage and callAction may be null; contactLogs is declared non-null.
 */
data class ContactLogResponse(
    @SerializedName("default_message")
    val defaultMessage: String?,
    @SerializedName("call_action")
    val callAction: RequestCallResponse?,
    @SerializedName("contact_log")
    val contactLogs: List<ContactLog>
)
