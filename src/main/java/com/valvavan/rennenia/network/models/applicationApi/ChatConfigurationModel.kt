package com.valvavan.rennenia.network.models.applicationApi

import unnamed.ih6

/**
 * Only realtimeDatabase may be null; realtimeStatus is declared non-null.
 */
class ChatConfigurationModel(
    @field:ih6("realtime-database") val realtimeDatabase: String?,
    @field:ih6("realtime-status") val realtimeStatus: String
)
