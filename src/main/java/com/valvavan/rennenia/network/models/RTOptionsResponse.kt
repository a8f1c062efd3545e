/*
 * Wraps the list of options that a response carries under the JSON key options.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class RTOptionsResponse(
    @SerializedName("options")
    val options: List<Option>
)
