/*
 * Sealed set of events an activity can emit: a chat message being read, or back being pressed for
 * a chat.
 */
package com.valvavan.rennenia.ui.activities

import unnamed.ChatMessage

sealed class ActivityFlow {
    data class OnMessageReadFlow(val chatMessage: ChatMessage) : ActivityFlow()
    data class OnBackPressedFlow(val chatId: String) : ActivityFlow()
}
