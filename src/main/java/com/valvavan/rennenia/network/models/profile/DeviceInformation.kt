package com.valvavan.rennenia.network.models.profile

import unnamed.ih6

/**
 * Both identifiers are non-null Strings; nothing here rejects empty values.
 */
data class DeviceInformation(
    @ih6("account_id")
    val accountId: String,
    @ih6("installation_id")
    val installationId: String
)
