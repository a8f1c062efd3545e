package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * The body's only field is the url string.
 */
data class ScanQRBody(@ih6("url") val url: String)
