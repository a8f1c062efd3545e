package com.valvavan.rennenia.network.models.scanner

import unnamed.ih6

/**
 * Only the validity flag is non-null; code, order and store ids may be null.
 */
data class ScannedCodeInfoResponse(
    @ih6("confirmation_code_valid")
    val confirmationCodeValid: Boolean,
    @ih6("code")
    val code: String?,
    @ih6("order_id")
    val orderId: String?,
    @ih6("store_id")
    val storeId: String?
)
