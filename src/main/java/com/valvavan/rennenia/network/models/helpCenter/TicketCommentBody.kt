package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * Holds a single comment message, which can never be null.
 */
data class TicketCommentBody(
    @ih6("message")
    val message: String
)
