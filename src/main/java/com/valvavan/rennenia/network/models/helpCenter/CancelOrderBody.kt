/*
 * Body with one fixed cancellation reason; every instance serializes the same string.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

class CancelOrderBody {
    @SerializedName("cancelation_reason")
    val cancelationReason: String = "CLIENT_DOES_NOT_COME_OUT: cancel by storekeeper"
}
