/*
 * Wraps a single string mapped by Gson to the hyphenated JSON key meta-data.
 */
package com.valvavan.rennenia.network.models.fraud

import com.google.gson.annotations.SerializedName

data class DeviceInformationMetaDataModel(
    @SerializedName("meta-data")
    val metaData: String
)
