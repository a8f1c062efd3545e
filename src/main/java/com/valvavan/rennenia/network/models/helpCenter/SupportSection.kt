/*
 * Gson model of a named help center section and its articles, kept in JSON array order.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class SupportSection(
    @SerializedName("id") val id:String,
    @SerializedName("name") val name:String,
    @SerializedName("articles") val articles:List<SupportArticle>
)
