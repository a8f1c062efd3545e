package com.rennenia.supporthelpcenter.controllers

import unnamed.Single2

/**
 * Counts the support chat messages the shopper has not read yet.
 */
interface UnreadChatController {
    fun getUnreadMessages(): Single2<Long>
}
