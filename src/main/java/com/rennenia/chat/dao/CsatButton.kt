/*
 * Pairs an action with a title from JSON; Parcelize generates its Parcelable implementation.
 */
package com.rennenia.chat.dao

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CsatButton (
    @SerializedName("action")  val action: String?,
    @SerializedName("title")   val title: String?
) : Parcelable
