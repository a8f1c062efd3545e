/*
 * Gson-mapped pair of an integer index and the category_tag string, held as tag.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class UpdateIndexCategory(
    @field:SerializedName("index")
    val index: Int,
    @field:SerializedName("category_tag")
    val tag: String
)
