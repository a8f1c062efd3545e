package com.valvavan.rennenia.network.models.orders

import unnamed.ih6

/**
 * A single non-null property, orderBarcode.
 */
data class BarcodeResponse(

    @field:ih6("order_barcode")
    val orderBarcode: String

)
