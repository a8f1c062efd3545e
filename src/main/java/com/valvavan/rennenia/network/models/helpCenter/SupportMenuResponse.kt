/*
 * Gson model of a help center menu entry. Each entry nests SupportSection objects, which in turn
 * nest SupportArticle objects.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * Description is the only nullable property here; index is read as an integer straight from the
 * JSON.
 */
data class SupportMenuResponse (
    @SerializedName("id") val id:String,
    @SerializedName("name") val name:String,
    @SerializedName("description") val description:String?,
    @SerializedName("type") val type:String,
    @SerializedName("icon") val icon:String,
    @SerializedName("index") val index:Int,
    @SerializedName("sections") val sections:List<SupportSection>
)
