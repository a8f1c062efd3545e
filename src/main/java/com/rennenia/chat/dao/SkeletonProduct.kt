/*
 * Models one product of a skeleton widget, mapping snake_case JSON keys onto camelCase fields.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

/**
 * All fields are optional except enabled, which defaults to true and reads the key "enabled"
 * rather than the "enable" key used by SkeletonOption; title, state, units text, discount and
 * prices are SkeletonText, while description and image URLs are plain strings.
 */
data class SkeletonProduct(
    @SerializedName("id") val id : String? = null,
    @SerializedName("checked") val checked : Boolean? = null,
    @SerializedName("title") val title : SkeletonText? = null,
    @SerializedName("description") val description : String? = null,
    @SerializedName("state") val state : SkeletonText? = null,
    @SerializedName("units_text") val unitsText : SkeletonText? = null,
    @SerializedName("max_units") val maxUnits  : Int? = null,
    @SerializedName("image_url") val image : String? = null,
    @SerializedName("discount_image_url") val discountImage : String? = null,
    @SerializedName("discount") val discount : SkeletonText? = null,
    @SerializedName("initial_price") val initialPrice : SkeletonText? = null,
    @SerializedName("final_price") val finalPrice : SkeletonText? = null,
    @SerializedName("options") val options : List<SkeletonOption>? = null,
    @SerializedName("enabled") val enabled : Boolean = true
)
