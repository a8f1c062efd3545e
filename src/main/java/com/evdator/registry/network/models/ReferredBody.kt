/*
 * Sends two ids: referredId goes out as storekeeper_id and storekeeperId as
 * storekeeper_request_id.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class ReferredBody(
    @SerializedName("storekeeper_id")
    val referredId: Long,
    @SerializedName("storekeeper_request_id")
    val storekeeperId: Int
)
