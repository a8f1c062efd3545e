/*
 * Gson maps active_orders to a flag and keeps the nested configuration private, exposing only its
 * Firebase availability.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class ActiveOrderResume(
        @SerializedName("active_orders")
        val activeOrders: Boolean,
        @SerializedName("configuration")
        private val configuration: FirebaseOrderSync
) {
    /**
     * Read from configuration on each access instead of being stored.
     */
    val isFirebaseAvailable: Boolean
        get() = configuration.availableFireBase
}
