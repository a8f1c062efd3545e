/*
 * Gson-deserialized support message implementing MessageContract, so agent checks and date parsing
 * come from interface defaults.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * Only id is nullable; the contract fields are non-null.
 */
data class MessagesSupport(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("direction")
    override val direction: String,
    @SerializedName("text")
    override val text: String,
    @SerializedName("sentAt")
    override val sentAt: String
): MessageContract
