package com.valvavan.rennenia.network.models.fraud

import unnamed.ih6

/**
 * The flag and the list arrive separately; nothing here keeps them consistent.
 */
data class ApplicationRestrictionResponse(
    @ih6("has_restricted_applications")
    val hasRestrictedApplication: Boolean,
    @ih6("restricted_applications")
    val restrictedApplications: List<String>
)
