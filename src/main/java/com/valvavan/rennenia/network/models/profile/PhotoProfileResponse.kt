package com.valvavan.rennenia.network.models.profile

import unnamed.ih6

/**
 * Data class to convert the response
 */
data class PhotoProfileResponse (
    @ih6("path")
    val path: String
)
