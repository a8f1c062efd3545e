/*
 * Gson model for the success flag of a WhatsApp verification response.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class VerificationWhatsAppCode(@SerializedName("success") val success: Boolean)
