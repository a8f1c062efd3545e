/*
 * Holds identification, document and store details for an action point, parsed by Gson and passed
 * between components as a Parcelable.
 */
package com.rennenia.baseorders.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionPointAdditionalData(
    @SerializedName("identification") val identification: String,
    @SerializedName("document_type") val documentType: String,
    @SerializedName("name") val name: String,
    @SerializedName("signature_url") private val signatureUrl: String?,
    @SerializedName("store_type") val storeType: String
) : Parcelable
