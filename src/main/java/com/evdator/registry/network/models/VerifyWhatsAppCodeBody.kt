package com.evdator.registry.network.models

import unnamed.ih6

/**
 * The code stays a String, so a value like "012345" keeps its leading zero.
 */
data class VerifyWhatsAppCodeBody(
@ih6("phone") val phone: String,
@ih6("country_code") val countryCode:String,
@ih6("code") val code: String
)
