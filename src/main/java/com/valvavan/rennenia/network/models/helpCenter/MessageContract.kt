/*
 * Shared chat message contract whose default methods derive sender role, blankness and a parsed
 * Date from its strings.
 */
package com.valvavan.rennenia.network.models.helpCenter

import unnamed.DateUtils
import java.util.Date

interface MessageContract {
    val direction: String // out = AGENTE
    val text: String
    val sentAt: String

    /**
     * Only the exact lowercase value out counts as agent.
     */
    fun isAgent(): Boolean {
        return direction == "out"
    }

    fun textIsNullOrBlank(): Boolean {
        return text.isBlank()
    }

    fun getSentAtDate(): Date? {
        return DateUtils.parseDate(sentAt, "yyyy-MM-dd'T'HH:mm:ss", true)
    }
}
