/*
 * Holds the texts and click callback shown by the instructions card.
 */
package com.valvavan.components.ui.genericView

data class ItemInstructionsStoreModel(
    var orderId: String = "",
    var btnAddInfo: String = "",
    var lblInfo: String = "",
    val isMarket: Boolean = false,
    var eventClick: () -> Unit = {}
)
