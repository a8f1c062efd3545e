package com.rennenia.chat.dao

import android.os.Parcelable
import unnamed.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CsatButton (
    @SerializedName("action")  val action: String?,
    @SerializedName("title")   val title: String?
) : Parcelable
