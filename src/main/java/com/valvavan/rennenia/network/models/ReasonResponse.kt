/*
 * Reason entry with a numeric id, a string key and a description, mapped from JSON by Gson.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ReasonResponse(
    @SerializedName("id")
    val id:Int,
    @SerializedName("key")
    val key:String,
    @SerializedName("description")
    val description:String)
