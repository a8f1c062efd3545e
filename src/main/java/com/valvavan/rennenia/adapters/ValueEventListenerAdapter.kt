/*
 * Firebase value listener base with an empty data callback that, when cancelled, logs the database
 * error and re-authenticates through the realtime controller.
 */
package com.valvavan.rennenia.adapters

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.rennenia.firebase.controllers.RealtimeController
import unnamed.Logger

open class ValueEventListenerAdapter(
    private val realtimeController: RealtimeController
) : ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {}

    override fun onCancelled(databaseError: DatabaseError) {
        Logger.log(javaClass.simpleName, "FirebaseListener ERROR${databaseError.message}")
        // On success this runs onSubscribe and on failure onErrorAuth, so subclasses decide what
        // happens after re-authenticating.
        realtimeController.authenticate(::onSubscribe, ::onErrorAuth)
    }

    open fun onSubscribe() {
    }

    open fun onErrorAuth(th: Throwable) {
        Logger.log(javaClass.simpleName, "FirebaseListener onErrorAuth: ${th.localizedMessage}")
    }
}
