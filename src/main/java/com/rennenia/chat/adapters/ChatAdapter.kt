/*
 * Keeps chat message items sorted newest first and merges batches of incoming messages into them.
 * Into an empty list every message is inserted as new; otherwise each message either updates the
 * item it matches in place or is inserted. Insertion builds an optional widget on a background
 * dispatcher, then switches to the main thread to put the item at index 0 and re-sort.
 */
package com.rennenia.chat.adapters

import android.content.Context
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.widgets.createItemWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.collections.sortWith
import unnamed.ChatMessage
import unnamed.MessageAbstractItem
import unnamed.mapMessage

class ChatAdapter(
    val context: Context,
    private val userId: Int,
    factory: GenericAdapterFactory
) : GenericAdapter(factory) {

    /**
     * Insertions finish later on the main thread, so items can still be empty right after this
     * returns.
     */
    fun addMessages(messages: List<ChatMessage>) {
        val mList = messages.toMutableList()
        if (items.isEmpty()) {
            for (item in mList) {
                handleAddNewMessage(item)
            }
        } else {
            for (item in mList) {
                mergeMessage(item)
            }
        }
    }

    private fun prependMessage(co: ChatMessage) {
        val abstractItem = MessageAbstractItem(
            chatMessage = co.copy(),
            layoutId = resolveItemType(co.getType())
        )
        _items.add(0, abstractItem)
        notifyItemInserted(0)
    }

    private fun prependWidgetMessage(pair: Pair<Any, Int>, co: ChatMessage) {
        // Widget rows are kept only when this user's id, as a string, equals the message's
        // receiver id; any other widget message is dropped without notice.
        if (userId.toString() == co.getReceiverId()) {
            val abstractItem = MessageAbstractItem(co.copy(), pair.first, pair.second)
            _items.add(0, abstractItem)
            notifyItemInserted(0)
        }
    }

    /**
     * Example: "image" gives 3, "audio" gives 4, and any other type gives 5, which
     * handleAddNewMessage checks before adding a row.
     */
    private fun resolveItemType(typeMessage: String): Int {
        return when {
            typeMessage == "image" -> 3
            typeMessage == "audio" -> 4
            else -> 5
        }
    }

    private fun handleAddNewMessage(co: ChatMessage) {
        CoroutineScope(Dispatchers.Default).launch {
            // An exception while building the widget, or a message with no widget map, yields
            // null, so the message falls back to a plain row.
            val widget = runCatching {
                co.getWidget()?.let {
                    if (it.containsKey("type")) createItemWidget(context, it as Map<String, Any>)
                    else mapMessage(context, co)
                }
            }.getOrNull()
            withContext(Dispatchers.Main) {
                when {
                    widget != null -> prependWidgetMessage(widget, co)
                    resolveItemType(co.getType()) == 5 -> {
                        // A type-5 message with a null or blank body is dropped, and returning
                        // here also skips the sort.
                        if (co.getMessage().isNullOrBlank()) {
                            return@withContext
                        }
                        prependMessage(co)
                    }
                    else -> prependMessage(co)
                }
                // Needed after every insertion, because the new item always lands at index 0
                // whatever its timestamp.
                sortListByTimestamp()
            }
        }
    }

    /**
     * Sorts newest first. Items with equal timestamps keep their current relative order. Only the
     * first item can be out of place (a message just put first), so its row moves with it.
     */
    private fun sortListByTimestamp() {
        val first = _items.firstOrNull()
        _items.sortWith(Comparator { o1, o2 ->
            val item1 = (o1 as MessageAbstractItem).chatMessage.getTimeStamp()
            val item2 = (o2 as MessageAbstractItem).chatMessage.getTimeStamp()
            when {
                item1 > item2 -> -1
                o1.chatMessage.getTimeStamp() < o2.chatMessage.getTimeStamp() -> 1
                else -> 0
            }
        })
        // Example: with 9 and 3 in place and 5 prepended, [5, 9, 3] sorts to [9, 5, 3], the old
        // first item is found at 1, and notifyItemMoved(0, 1) is sent. On an empty list first is
        // null, indexOf gives -1 and nothing is sent.
        val moved = _items.indexOf(first)
        if (moved > 0) notifyItemMoved(0, moved)
    }

    /**
     * Stops at the first item whose message matchesPattern the incoming one; only after the last
     * item fails to match is the message added as new.
     */
    private fun mergeMessage(co: ChatMessage) {
        for ((index, item) in items.withIndex()) {
            val chatAbstractItem = item as MessageAbstractItem
            if (chatAbstractItem.chatMessage.matchesPattern(co)) {
                updateExistingMessage(chatAbstractItem, co, index)
                sortListByTimestamp()
                break
            }
            if (index == items.size - 1) {
                handleAddNewMessage(co)
            }
        }
    }

    private fun updateExistingMessage(
        item: GenericItem<*>,
        co: ChatMessage, indexAt: Int
    ) {
        val existingChatMessage = (item as MessageAbstractItem).chatMessage
        // The stored message is changed in place, and the row refreshes only when hasChangedFrom
        // reports a difference, so an identical resend causes no redraw.
        if (existingChatMessage.hasChangedFrom(co)) {
            existingChatMessage.updateFrom(co)
            notifyItemChanged(indexAt)
        }
    }
}
