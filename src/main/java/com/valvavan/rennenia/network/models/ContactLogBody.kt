/*
 * Gson request body that logs a contact option for an order, with optional nested parameters for a
 * contact action or a robot call.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

/**
 * Both nested params are nullable and all fields are private, so values are fixed at construction.
 */
data class ContactLogBody(
        @SerializedName("order_id")
        private val orderId: String,
        @SerializedName("contact_option")
        private val contactOption: String,
        @SerializedName("contact_action_params")
        private val contactActionParams: ContactActionParams?,
        @SerializedName("robot_call_params")
        private val robotCallParams: RobotCallParams?
)
