package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * Data class to convert the response
 */
data class PhotoProfileResponse (
    @SerializedName("path")
    val path: String
)
