package com.valvavan.rennenia.network.models.orders

import unnamed.ih6

/**
 * A single name/value pair; neither string may be null.
 */
data class ReasonFieldBody(
    @ih6("name") val name: String,
    @ih6("value") val value: String
)
