package com.valvavan.rennenia.network.models.profile

import unnamed.ih6

/**
 * Only title and timestamp may be null; start and end times stay Strings.
 */
data class DataErrorActivation(
    @ih6("title")
    val title: String?,
    @ih6("punishment_level_id")
    val typeLevel: String,
    @ih6("rule_description")
    val ruleDescription: String,
    @ih6("start_time")
    val startTime: String,
    @ih6("end_time")
    val endTime: String,
    @ih6("time")
    val timestamp: Long?
)
