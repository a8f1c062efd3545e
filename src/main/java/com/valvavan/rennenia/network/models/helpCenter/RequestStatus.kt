package com.valvavan.rennenia.network.models.helpCenter

/**
 * Where a help-center request (a support ticket) stands, from new to closed.
 */
enum class RequestStatus {
    NEW,
    OPEN,
    PENDING,
    HOLD,
    SOLVED,
    CLOSED
}
