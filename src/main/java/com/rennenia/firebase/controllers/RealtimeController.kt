/*
 * Signs in to Firebase Auth with a custom token fetched from RealTimeApi. authenticate passes both
 * the token fetch and the sign-in outcome to the caller's callbacks. authOnBackground fetches on
 * the io scheduler and discards all outcomes. Both add their subscription to one shared
 * CompositeDisposable.
 */
package com.rennenia.firebase.controllers

import com.google.firebase.auth.FirebaseAuth
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.RealTimeApi

class RealtimeController(private val realTimeApi: RealTimeApi) {

    private val firebaseAuth = FirebaseAuth.getInstance()
    private val disposables = CompositeDisposable()

    /**
     * Both callbacks are optional, so a caller passing neither only triggers the sign-in.
     */
    private fun updateRealTimeToke(
        token: String,
        onSuccess: (() -> Unit)? = null,
        onError: Function1<Throwable, Unit>? = null
    ) {
        firebaseAuth
            .signInWithCustomToken(token)
            .addOnFailureListener {
                onError?.invoke(it)
            }
            .addOnSuccessListener {
                onSuccess?.invoke()
            }
    }

    /**
     * onError receives either a failed token fetch or a failed sign-in, and onSuccess runs only
     * after both succeed.
     */
    fun authenticate(onSuccess: () -> Unit, onError: Function1<Throwable, Unit>) {
        val ap = realTimeApi.getFirebaseToken()
        disposables.add(
            ap.subscribe({
                updateRealTimeToke(it.accessToken, onSuccess, onError)
            }, {
                onError(it)
            })
        )
    }

    fun authOnBackground() {
        val ap = realTimeApi.getFirebaseToken().subscribeOn(Schedulers.io())
        disposables.add(
            ap.subscribe({
                // The empty error handler and the missing callbacks leave failures at either step
                // unreported.
                updateRealTimeToke(it.accessToken)
            }, { })
        )
    }
}
