package com.valvavan.rennenia.network.models.payless

import unnamed.ih6

/**
 * Body that carries only the PIN code, as a String.
 */
data class RequestPaymentBody(
    @ih6("pincode")
    val pinCode: String
)
