/*
 * Gson model pairing a replaced product with its replacement.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

/**
 * original reads product_replaced and new reads product_replacement.
 */
data class WidgetProductSubstitution(

    @SerializedName("product_replaced")
    val original: ProductSubstitution,

    @SerializedName("product_replacement")
    val new: ProductSubstitution
)
