/*
 * Gson model carrying the order's barcode string from the order_barcode key.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class BarcodeResponse(

    @field:SerializedName("order_barcode")
    val orderBarcode: String

)
