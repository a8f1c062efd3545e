/*
 * Wraps one AttachmentData found under the JSON data key.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class AttachmentResponse(
    @SerializedName("data")
    val data: AttachmentData
)
