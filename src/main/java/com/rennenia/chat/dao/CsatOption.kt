/*
 * Carries one option's ids, index, title and code from JSON through Gson, and is Parcelable
 * through Parcelize-generated code, so it can be put in a Bundle.
 */
package com.rennenia.chat.dao

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CsatOption(
    @SerializedName("id")              val id:Long?,
    @SerializedName("question_id")     val questionId: Long?,
    @SerializedName("index")           val index: Long?,
    @SerializedName("title")           val title: String?,
    @SerializedName("code")            val code: String?
) : Parcelable
