/*
 * Gson maps the JSON flag product_has_been_scanned_recently onto one Boolean property.
 */
package com.valvavan.rennenia.network.models.scanner

import com.google.gson.annotations.SerializedName

data class LastProductScannedResponse(
    @SerializedName("product_has_been_scanned_recently")
    val productHasBeenScannedRecently: Boolean
)
