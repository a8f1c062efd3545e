/*
 * Describes a call widget with optional chat and call buttons, read from JSON by Gson through
 * SerializedName keys.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

/**
 * phoneNumber is filled from the "deeplink" key; with no defaults, a key missing from the JSON
 * leaves its field null.
 */
data class ChatCallWidget (
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("deeplink")
    val phoneNumber: String?,
    @SerializedName("call_button_icon")
    val callButtonIcon: String?,
    @SerializedName("chat_button_icon")
    val chatButtonIcon: String?,
    @SerializedName("show_client_chat_button")
    val showClientChatButton: Boolean?,
    @SerializedName("show_call_button")
    val showCallButton: Boolean?
)
