/*
 * Request body that sends a code to validate together with a delivery boy id, typed as a
 * ChangeOrderStateBody.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.orders.request.ChangeOrderStateBody

data class HandshakeValidationBody(
    @SerializedName(value = "code") val codeToValidate: String,
    @SerializedName(value = "delivery_boy_id") val deliveryBoyId: String
) : ChangeOrderStateBody()
