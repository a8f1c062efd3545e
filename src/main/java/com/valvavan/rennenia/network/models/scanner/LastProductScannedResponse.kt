package com.valvavan.rennenia.network.models.scanner

import unnamed.ih6

/**
 * Its only field is a non-null Boolean, so every response must carry it.
 */
data class LastProductScannedResponse(
    @ih6("product_has_been_scanned_recently")
    val productHasBeenScannedRecently: Boolean
)
