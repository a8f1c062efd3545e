/*
 * Carries a store id as store_id wherever a ChangeOrderStateBody is accepted.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.orders.request.ChangeOrderStateBody

data class NotifyPaymentBody(@SerializedName("store_id") val storeId: Int): ChangeOrderStateBody()
