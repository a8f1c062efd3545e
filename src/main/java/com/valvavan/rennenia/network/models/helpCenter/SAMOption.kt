package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * Only params, icon and subtitle are nullable. custom is a plain Int, while has_validation maps to
 * a Boolean.
 */
data class SAMOption(
    @ih6("message")
    val message: String,
    @ih6("description")
    val description: String,
    @ih6("typification")
    val typification: String,
    @ih6("has_validation")
    val hasValidation: Boolean,
    @ih6("type")
    val type: String,
    @ih6("params")
    val params: Params?,
    @ih6("custom")
    val custom: Int,
    @ih6("icon")
    val icon: String?,
    @ih6("subtitle")
    val subtitle: String?
)
