/*
 * Gson model for an image widget, mapping src to imageUrl; name and hidden override Widgetable's
 * properties.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class ImageWidget(
    @SerializedName("src")
    val imageUrl: String,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("hidden")
    override val hidden: Boolean?
) : Widgetable
