/*
 * Requester email and name, read from the "requester" object of RequestSupportDoc.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class RequesterSupport(
    @SerializedName("email")
    val email: String,
    @SerializedName("name")
    val name: String
)
