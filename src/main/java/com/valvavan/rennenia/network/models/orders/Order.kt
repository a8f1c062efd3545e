package com.valvavan.rennenia.network.models.orders

/**
 * Order state value for in store; compare against this rather than repeating the literal.
 */
const val STATE_IN_STORE_KEY = "in_store"
