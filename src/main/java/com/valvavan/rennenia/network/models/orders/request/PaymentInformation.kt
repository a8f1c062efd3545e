package com.valvavan.rennenia.network.models.orders.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ih6

@Parcelize
data class PaymentInformation(
    @ih6("card_number")
    val cardNumber: String?,
    @ih6("gateway")
    val gateway: String?
) : Parcelable
