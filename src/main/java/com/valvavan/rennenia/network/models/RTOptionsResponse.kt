package com.valvavan.rennenia.network.models

import unnamed.SerializedName

/**
 * Wraps the list under the serialized key options; the list itself is non-nullable.
 */
data class RTOptionsResponse(
    @SerializedName("options")
    val options: List<Option>
)
