package com.evdator.registry.network.models

import unnamed.ih6

/**
 * Response holding only the success flag; nothing else about the verification is carried.
 */
data class VerificationWhatsAppCode(@ih6("success") val success: Boolean)
