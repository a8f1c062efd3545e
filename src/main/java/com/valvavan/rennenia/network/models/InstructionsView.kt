/*
 * Plain holder without Gson names; barcode is null unless passed.
 */
package com.valvavan.rennenia.network.models

data class InstructionsView(
    val id: Int,
    val video: String?,
    val text: String,
    val barcode: String? = null
)
