/*
 * Gson-mapped requester email and name, with the same keys as RequesterSupport.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class RequesterModel(
    @SerializedName("email")
    val email: String,
    @SerializedName("name")
    val name: String
)
