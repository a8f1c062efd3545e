/*
 * Gives child-event listeners empty default callbacks, so subclasses override only what they need.
 * On cancellation it asks the optional controller to authenticate, handing it onSubscribe and
 * onErrorAuth as the success and failure callbacks.
 */
package com.rennenia.firebase.listeners

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.rennenia.firebase.controllers.RealtimeController
import unnamed.Logger

abstract class ChildEventListenerAdapter(private val controller: RealtimeController? = null) : ChildEventListener {
    override fun onCancelled(error: DatabaseError) {
        // With no controller, a cancellation is silently ignored.
        controller?.authenticate(::onSubscribe, ::onErrorAuth)
    }

    override fun onChildAdded(data: DataSnapshot, prevChildKey: String?) {}
    override fun onChildChanged(data: DataSnapshot, prevChildKey: String?) {}
    override fun onChildMoved(data: DataSnapshot, prevChildKey: String?) {}
    override fun onChildRemoved(data: DataSnapshot) {}
    open fun onSubscribe() {}
    open fun onErrorAuth(th: Throwable) {
        Logger.error(this::class.java.simpleName, "FirebaseListener onErrorAuth: ${th.localizedMessage}")
    }
}
