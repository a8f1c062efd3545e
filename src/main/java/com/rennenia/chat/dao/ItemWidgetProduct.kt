/*
 * Gson fills these nullable fields from the JSON keys id, title and image_url.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class ItemWidgetProduct(
    @SerializedName("id")
    val productId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
)
