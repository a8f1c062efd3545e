package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * page and pages are kept as received; nothing here checks their range.
 */
data class SeekerResponse(
    @ih6("id") val id: String,
    @ih6("page") val page: Int,
    @ih6("pages") val pages: Int,
    @ih6("hits") val results: List<SeekerProductResponse>
)
