/*
 * Parcelable Gson model of text and an optional video; @Parcelize generates the parceling code.
 */
package com.valvavan.rennenia.network.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Instructions(
    @SerializedName("video") val video: String?,
    @SerializedName("text") val text: String
) : Parcelable
