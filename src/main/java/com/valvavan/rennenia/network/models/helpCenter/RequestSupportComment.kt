package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * body may be null, so a comment can carry only uploads.
 */
data class RequestSupportComment(
    @ih6("uploads")
    val uploads: List<String>,
    @ih6("body")
    val body: String?
)
