package com.valvavan.rennenia.network.models.payless

import unnamed.ih6

/**
 * All fields, timestamps included, are non-null Strings and stay unparsed here.
 */
data class PaylessBarcodeResponse(
    @ih6("barcode")
    val barcode: String,
    @ih6("expires_at")
    val expiresAt: String,
    @ih6("show_until")
    val showUntil: String,
    @ih6("id")
    val id: String,
    @ih6("order_id")
    val orderId: String,
    @ih6("sent_at")
    val sentAt: String,
    @ih6("status")
    val status: String
)
