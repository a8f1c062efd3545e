package com.rennenia.chat.dao

import unnamed.JsonKey

/**
 * JSON "id" is read into productId.
 */
data class ItemWidgetProduct(
    @JsonKey("id")
    val productId: String?,
    @JsonKey("title")
    val title: String?,
    @JsonKey("image_url")
    val imageUrl: String?,
)
