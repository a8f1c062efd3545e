package com.evdator.registry.network.models

import unnamed.SerializedName

/**
 * A city sent with its key, display description and image URL.
 */
data class TransportCity(
    @SerializedName("description")
    val description: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("url_image")
    val urlImage: String,
)
