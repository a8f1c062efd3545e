package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * The "data" key fills the property named redirect. Only nextStep may be null.
 */
data class SAMOptionData(
    @ih6("can_continue")
    val canContinue : Boolean,
    @ih6("validation_code")
    val validationCode : String,
    @ih6("message")
    val message : String,
    @ih6("next_step")
    val nextStep : String?,
    @ih6("data")
    val redirect : KeyRedirect
)
