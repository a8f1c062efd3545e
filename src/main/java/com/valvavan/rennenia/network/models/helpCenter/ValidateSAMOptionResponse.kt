package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * The answer to a typification validation; "data" fills samOptionData and may be absent.
 */
data class ValidateSAMOptionResponse(
    @ih6("data")
    val samOptionData: SAMOptionData?
)
