package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * The property names differ from the keys: "success" fills state and "data" fills options.
 */
data class SAMResponse(
    @ih6("success")
    val state: Boolean,
    @ih6("data")
    val options: List<SAMOption>
)
