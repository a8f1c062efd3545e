package com.valvavan.rennenia.network.models.orders

import unnamed.ih6

/**
 * The property is named id, but its annotation key is reason_id.
 */
data class ChangeProductReason(

    @field:ih6("reason_id")
    val id: Int,

    @field:ih6("reason")
    val reason: String,

    @field:ih6("flow")
    val flow: String

)
