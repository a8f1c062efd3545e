/*
 * Parcelable payment details, so an instance can be passed in Android Bundles; card number and
 * gateway are both nullable.
 */
package com.valvavan.rennenia.network.models.orders.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInformation(
    @SerializedName("card_number")
    val cardNumber: String?,
    @SerializedName("gateway")
    val gateway: String?
) : Parcelable
