/*
 * Gson model holding the terms and privacy policy texts with their links, plus an optional
 * notifications text.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * Only receiveNotificationsText may be left out when building this in Kotlin, and it then defaults
 * to null.
 */
data class TermsAndPoliciesModel(
    @SerializedName("terms_and_conditions_text")
    val termsAndConditionsText: String,
    @SerializedName("privacy_policy_text")
    val privacyPolicyText: String,
    @SerializedName("terms_and_conditions_link")
    val termsAndConditionsLink: String,
    @SerializedName("privacy_policy_link")
    val privacyPolicyLink: String,
    @SerializedName("receive_notifications_text")
    val receiveNotificationsText: String? = null,
)
