package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

/**
 * Both fields are required Strings, and neither has a default value.
 */
data class ReportBillBody(
    @ih6("evidence_picture")
    val evidencePicture: String,
    @ih6("invoice_number")
    val invoiceNumber: String
)
