package com.rennenia.supporthelpcenter.controllers

import io.reactivex.Single

/**
 * Counts the support chat messages the shopper has not read yet.
 */
interface UnreadChatController {
    fun getUnreadMessages(): Single<Long>
}
