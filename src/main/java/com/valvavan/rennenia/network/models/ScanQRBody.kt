/*
 * Gson body that sends one value under the JSON key url.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ScanQRBody(@SerializedName("url") val url: String)
