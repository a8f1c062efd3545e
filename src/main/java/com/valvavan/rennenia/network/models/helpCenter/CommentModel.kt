/*
 * Carries a comment's body text and its list of upload strings under matching JSON keys.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class CommentModel(
    @SerializedName("body")
    val body: String,
    @SerializedName("uploads")
    val uploads: List<String>
)
