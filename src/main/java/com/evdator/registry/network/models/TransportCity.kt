/*
 * Gson model of a transport city, holding its description, key and image URL under snake_case JSON
 * keys.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class TransportCity(
    @SerializedName("description")
    val description: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("url_image")
    val urlImage: String,
)
