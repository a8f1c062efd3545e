/*
 * Gson-serialized request body for a non-live ticket, nesting comment, requester and custom field
 * models alongside article and subject data.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * Callers that omit userType send rt.
 */
data class NonLiveTicketBody(
    @SerializedName("articleId")
    val articleId: String,
    @SerializedName("comment")
    val comment: CommentModel,
    @SerializedName("custom_fields")
    val customFields: List<CustomField>,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("skId")
    val skId: Long,
    @SerializedName("requester")
    val requester: RequesterModel,
    @SerializedName("userType")
    val userType: String = "rt"
)
