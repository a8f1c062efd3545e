/*
 * Wraps a PIN as a JSON body whose only key is pincode.
 */
package com.valvavan.rennenia.network.models.payless

import com.google.gson.annotations.SerializedName

data class RequestPaymentBody(
    @SerializedName("pincode")
    val pinCode: String
)
