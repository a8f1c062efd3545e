package com.valvavan.rennenia.network.models.widget

import com.valvavan.rennenia.network.models.orders.SkPaymentInfo
import unnamed.ih6

/**
 * Both the metadata and its payment info may be absent.
 */
data class WidgetMetadata(
    @ih6("sk_payment_info") val skPaymentInfo: SkPaymentInfo?
)
