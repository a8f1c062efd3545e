package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * Its presence on a MissionQuestion is what makes that question count as answered.
 */
data class MissionProductResponse(
    @ih6("event") val event: String,
    @ih6("ean") val ean: String,
)
