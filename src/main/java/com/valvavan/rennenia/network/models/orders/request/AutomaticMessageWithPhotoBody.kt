package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

/**
 * Every field here is required; the only nullable value sits in params.userName.
 */
data class AutomaticMessageWithPhotoBody(
    @ih6("user_id")
    val userId: Long,
    @ih6("order_id")
    val orderId: String,
    @ih6("message_key")
    val messageKey: String,
    @ih6("photo_url")
    val photoUrl: String,
    @ih6("params")
    val params: AutomaticMessageWithPhotoParams
)
