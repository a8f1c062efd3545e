/*
 * Activation reply: a boolean status plus optional identity_verification details, which stay null
 * when that key is absent.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ActivateResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("identity_verification")
    val strictActivation: StrictActivation?

)
