/*
 * Wraps a list of skeleton products with a count of items to show, the widget response, an enabled
 * flag and locales.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class SkeletonProductWidget(
    @SerializedName("items_to_show") val itemsToShow : Int? = null,
    @SerializedName("values") val values : List<SkeletonProduct>? = null,
    @SerializedName("widgetResponse") val widgetResponse : WidgetResponse? = null,
    @SerializedName("is_enabled") val isEnabled: Boolean? = true,
    @SerializedName("locales") val locales : Locales? = null
)
