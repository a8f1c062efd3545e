/*
 * Parcelable model of debt point guidance holding warning items and instruction steps, both filled
 * from JSON by Gson.
 */
package com.valvavan.rennenia.network.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DebtPointInstructions(
        @SerializedName("warning_items")
        val warningItems: List<WarningItems>,
        @SerializedName("instructions")
        val instructions: List<Instructions>
) : Parcelable
