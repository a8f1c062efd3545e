package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * docs is non-null but may be empty; callers should handle no documents.
 */
data class RequestSupport(
    @ih6("docs")
    val docs: List<RequestSupportDoc>
)
