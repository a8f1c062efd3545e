/*
 * Pairs a stop type with its location, an index defaulting to 0 and a cargo flag defaulting to
 * false.
 */
package com.valvavan.rennenia.network.models.orders.information

import com.rennenia.baseorders.models.LocationWrapper

data class OrderRoute(
        val stopType: String,
        val locationWrapper: LocationWrapper,
        val index: Int = 0,
        val isCargoOnUser: Boolean = false
)
