/*
 * Lets any type with a nullable state string report pending, confirmed or cancelled by exact
 * comparison; a null or unknown state makes all three false.
 */
package com.valvavan.rennenia.network.models.orders.information

const val WHIM_IN_PENDING_STATE = "pending"
const val WHIM_IN_CONFIRMED_STATE = "confirmed"
const val WHIM_IN_CANCELLED_STATE = "canceled"

interface WhimState {
    val state: String?

    fun isPending(): Boolean {
        return state == WHIM_IN_PENDING_STATE
    }

    fun isChecked(): Boolean {
        return state == WHIM_IN_CONFIRMED_STATE
    }

    fun isDeleted(): Boolean {
        return state == WHIM_IN_CANCELLED_STATE
    }
}
