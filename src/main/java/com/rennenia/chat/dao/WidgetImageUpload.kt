/*
 * Gson model of an image upload widget with an optional title, a required button, and mutable
 * state that can change after parsing.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

/**
 * widgetResponse starts null, while isLoading and openGallery start false.
 */
data class WidgetImageUpload(
    @SerializedName("title") val title: String?,
    @SerializedName("button") val button: WidgetImageUploadButton,
    @SerializedName("widgetResponse") var widgetResponse: WidgetImageUploadResponse? = null,
    @SerializedName("isLoading") var isLoading: Boolean = false,
    @SerializedName("open_gallery") var openGallery: Boolean = false
)
