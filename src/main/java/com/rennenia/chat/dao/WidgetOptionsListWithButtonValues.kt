/*
 * Gson model of one entry in an option list with a button.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys: imageUrl reads image_uri and values reads
 * label_names. Only description is declared nullable, but Gson sets fields by reflection and does
 * not enforce Kotlin nullability.
 */
data class WidgetOptionsListWithButtonValues(
    @SerializedName("id")
    val id: String,

    @SerializedName("article_id")
    val articleId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("icon")
    val icon: String,

    @SerializedName("image_uri")
    val imageUrl: String,

    @SerializedName("iconSelected")
    val iconSelected: String,

    @SerializedName("label_names")
    val values: ArrayList<String>,

    @SerializedName("url")
    val url: String,

    @SerializedName("amplitude_event")
    val amplitudeEvent: String,

    @SerializedName("next_step")
    val nextStep: String,

    @SerializedName("description")
    val description: String?,
)
