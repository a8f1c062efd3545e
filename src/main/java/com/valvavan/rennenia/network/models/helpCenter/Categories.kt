/*
 * Wraps the Gson-parsed categories list, giving an empty list when the JSON field is missing or
 * null.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class Categories(
    @SerializedName("categories") private val _categories: List<SupportMenuResponse>?
){

    val categories
        get() = _categories ?: emptyList()

}
