package com.valvavan.rennenia.managers

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.valvavan.rennenia.providers.OrderProvider
import com.valvavan.shopper.R
import io.reactivex.Observable
import java.util.Locale
import unnamed.AppPreferences
import unnamed.MessageCounterModel
import unnamed.PreferenceKeys
import unnamed.ResourceProvider

/**
 * Unread chat messages of the shopper's orders, read from the realtime database node
 * channel_firebase_chat_counters: order id -> chat type ("client_storekeeper", "support_personalshopper", ...)
 * -> {"unreads": n}. Only orders the shopper still holds are counted.
 */
class ChatMessageCountersManager(
    private val prefsManager: AppPreferences,
    private val database: FirebaseDatabase,
    private val orderProvider: OrderProvider,
    private val resourceProvider: ResourceProvider
) {

    /** The unread messages of one chat of an order. */
    class UnreadCount(val count: Int)

    private val countersReference
        get() = database.getReference(resourceProvider.getString(
            R.string.channel_firebase_chat_counters,
            prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(Locale.getDefault()),
            prefsManager.getString(PreferenceKeys.USER_ID)
        ))

    /** Order id -> chat type -> counter, on every change of the node. */
    fun observeAllMessagesCount(): Observable<Map<String, Map<String, MessageCounterModel>>> =
        Observable.create { emitter ->
            val reference = countersReference
            val listener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    emitter.onNext(toCounters(snapshot.value as? Map<*, *>))
                }

                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }
            }
            reference.addValueEventListener(listener)
            emitter.setCancellable { reference.removeEventListener(listener) }
        }

    fun observeUnreadCount(orderId: String, chatType: String): Observable<UnreadCount> =
        observeAllMessagesCount().map { counters ->
            UnreadCount(counters[orderId]?.get(chatType)?.getTotalUnRead() ?: 0)
        }.distinctUntilChanged { old, new -> old.count == new.count }

    /** Clears every counter of the order, e.g. once it is cancelled. */
    fun resetCounter(orderId: String) {
        countersReference.child(orderId).setValue(null)
    }

    private fun toCounters(value: Map<*, *>?): Map<String, Map<String, MessageCounterModel>> =
        value.orEmpty().entries
            .filter { (orderId, _) -> orderProvider.findOrderById(orderId.toString()) != null }
            .associate { (orderId, chats) ->
                orderId.toString() to (chats as? Map<*, *>).orEmpty().entries.associate { (chatType, counter) ->
                    val unreads = (((counter as? Map<*, *>)?.get("unreads")) as? Number)?.toInt() ?: 0
                    chatType.toString() to if (chatType.toString().startsWith("support")) {
                        MessageCounterModel(totalSupportMessagesUnRead = unreads)
                    } else {
                        MessageCounterModel(totalClientMessagesUnRead = unreads)
                    }
                }
            }
}
