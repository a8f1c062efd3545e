/*
 * Wraps the single url string of an image upload widget response.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetImageUploadResponse(
    @SerializedName("url") val url: String
)
