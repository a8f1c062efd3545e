package com.valvavan.rennenia.network.models.fraud

import unnamed.ih6

/**
 * The key "meta-data" is hyphenated, so it is mapped explicitly to metaData.
 */
data class DeviceInformationMetaDataModel(
    @ih6("meta-data")
    val metaData: String
)
