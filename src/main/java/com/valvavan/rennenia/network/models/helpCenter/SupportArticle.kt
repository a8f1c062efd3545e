/*
 * Gson model of one help center article, as listed inside a SupportSection.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * Snake_case JSON keys map to camelCase properties, so "article_id" fills articleId. Body is
 * nullable, so an article can arrive without its text.
 */
data class SupportArticle(
    @SerializedName("id") val id:String,
    @SerializedName("article_id") val articleId:String,
    @SerializedName("title") val title:String,
    @SerializedName("image_uri") val imageUri:String,
    @SerializedName("label_names") val labelNames:List<String>,
    @SerializedName("url") val url:String,
    @SerializedName("body") val body:String?
)
