package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * userId is private, so it can only be read from inside this class.
 */
data class RobotCallParams(
    @ih6("user_id") private val userId: Long
)
