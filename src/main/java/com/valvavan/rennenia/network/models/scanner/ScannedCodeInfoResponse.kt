/*
 * Gson reads the result of a code check into this model.
 */
package com.valvavan.rennenia.network.models.scanner

import com.google.gson.annotations.SerializedName

/**
 * Only the validity flag is declared non-null; code, order id and store id may be absent from the
 * reply.
 */
data class ScannedCodeInfoResponse(
    @SerializedName("confirmation_code_valid")
    val confirmationCodeValid: Boolean,
    @SerializedName("code")
    val code: String?,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("store_id")
    val storeId: String?
)
