package com.valvavan.rennenia.network.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.JsonName

@Parcelize
data class Instructions(
    @JsonName("video") val video: String?,
    @JsonName("text") val text: String
) : Parcelable
