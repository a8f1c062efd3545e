/*
 * Check-in state read from JSON by Gson and passed between Android components as a Parcelable.
 */
package com.valvavan.rennenia.network.models.turboFlowNoOrder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty state can be built: the text fields default to empty
 * strings and the ids to null.
 */
@Parcelize
data class TurboQueueCheckInState (
    @SerializedName("message")
    val message: String? = "",

    @SerializedName("store_id")
    val storeId: Long? = null,

    @SerializedName("storekeeper_id")
    val storekeeperId: Int? = null,

    @SerializedName("turbo_qr_code")
    val turboQrCode: String? = "",

    @SerializedName("turn")
    val turn: String? = ""
): Parcelable
