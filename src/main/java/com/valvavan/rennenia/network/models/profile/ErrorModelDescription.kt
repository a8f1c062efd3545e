package com.valvavan.rennenia.network.models.profile

import unnamed.ih6

/**
 * errorCode is typed Any, so check its runtime type before use.
 */
data class ErrorModelDescription(
    @ih6("message")
    val message: String,
    @ih6("code")
    val errorCode: Any,
    @ih6("data")
    val data: DataErrorActivation?
)
