/*
 * Carries an id and user type; no Gson names are set.
 */
package com.valvavan.rennenia.network.models.helpCenter

data class AnswerEvent(
    val id: Int,
    val userType: String
)
