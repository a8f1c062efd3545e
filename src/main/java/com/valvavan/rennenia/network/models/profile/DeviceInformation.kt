/*
 * Pairs account_id and installation_id strings, sent as optional device_information during
 * activation.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class DeviceInformation(
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("installation_id")
    val installationId: String
)
