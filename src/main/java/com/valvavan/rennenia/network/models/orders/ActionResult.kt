/*
 * Gson maps this data class to and from JSON, so the action field uses the key type_id.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

/**
 * Both params and reasonId have defaults, an empty HashMap and null, so callers can leave them
 * out.
 */
data class ActionResult(
    @SerializedName("storekeeper_id")
    var storekeeperId: Int,
    @SerializedName("bundle_id")
    var bundleId: String,
    @SerializedName("type_id")
    var action: String,
    @SerializedName("order_id")
    var orderId: String,
    @SerializedName("params")
    var params: Map<String, Any?> = HashMap(),
    @SerializedName("release_reason_id")
    var reasonId: String? = null
)
