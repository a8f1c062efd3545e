/*
 * Holds the values for reporting an order's total bill price: evidence, store id, flags, and an
 * optional bill number, payment method and bundle.
 */
package com.valvavan.rennenia.network.models.orders

data class ReportBillPriceBody(
    val orderId: String,
    val totalBillPrice: Double,
    val evidence: String,
    val whimRequired: Boolean,
    val orderRequired: Boolean,
    val billNumber: String?,
    val vertical: String?,
    val storeId: Int,
    val paymentMethod: String?,
    val orderBundle: OrderBundle?
)
