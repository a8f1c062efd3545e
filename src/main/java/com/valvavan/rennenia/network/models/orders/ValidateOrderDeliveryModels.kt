/*
 * Declares one top-level string constant for the orders models package.
 */
package com.valvavan.rennenia.network.models.orders

const val HANDSHAKE_VALIDATION_MAX_RETRIES_ERROR = "MAX_RETRIES_ERROR"
