/*
 * Holds a notification read from JSON by Gson, mapping snake_case keys such as main_button onto
 * Kotlin properties. The option and actions fields are nullable, so callers must handle a missing
 * button or action list.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class NotificationModel(
        @SerializedName("main_button")
        val option: NotificationOption?,
        @SerializedName("message")
        val message: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("actions")
        val actions: List<String>?,
        @SerializedName("params")
        val params:Map<String,String>
)
