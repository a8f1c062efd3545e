/*
 * Holds one help-center request as an immutable record, with status typed as RequestStatus and
 * four timestamps as java.util.Date values.
 */
package com.valvavan.rennenia.network.models.helpCenter

import java.util.Date

data class Request(
    val id: Long,
    val url: String,
    val subject: String,
    val description: String,
    val status: RequestStatus,
    val priority: String,
    val type: String,
    val organizationId: Long,
    val requesterId: Long,
    val collaboratorIds: List<Long>,
    val dueAt: Date,
    val createdAt: Date,
    val updatedAt: Date,
    val publicUpdatedAt: Date
)
