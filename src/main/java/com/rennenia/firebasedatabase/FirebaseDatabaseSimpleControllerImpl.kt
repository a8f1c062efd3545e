/*
 * Bridges a Firebase Realtime Database location into RxJava streams of mapped items, with a
 * fallback for failures and silence. connect sets up the internal subscriptions first. It then
 * attaches a value listener for whole-list reads and/or a child listener for per-item events,
 * depending on which mappers were given. Listener callbacks push into private subjects, and the
 * emit helpers forward successes to the public snapshot and events streams while turning missing
 * results into retry signals. Each retry signal runs the fallback, whose list goes out on the
 * snapshot stream, up to takeTry times; clear tears everything down, while disconnect only cancels
 * subscriptions.
 */
package com.rennenia.firebasedatabase

import android.util.Log
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.DatabaseReferenceController
import unnamed.RealtimeSource

/**
 * A null mapper means its Firebase listener is never attached in connect; a mapper returning null
 * drops that event, except for child removals.
 */
class FirebaseDatabaseSimpleControllerImpl<T>(
    private val databaseReferenceController: DatabaseReferenceController,
    private val mapperListDataSnapshot: ((key: String?, value: Any?) -> List<T>?)?,
    private val mapperSingleDataSnapshot: ((key: String?, value: Any?) -> T?)?
) : RealtimeSource<T> {

    /**
     * Set by connect and read by clear to detach the listeners; stays null until connect runs.
     */
    private var databaseReference: DatabaseReference? = null

    private val logTag = FirebaseDatabaseSimpleControllerImpl::class.java.name
    private val disposables = CompositeDisposable()

    /**
     * Each emission requests one fallback run; subscribe limits how many requests are honored.
     */
    private val retrySubject: PublishSubject<Unit> = PublishSubject.create()

    private val firebaseListSubject: PublishSubject<Pair<List<T>?, DatabaseException?>> by lazy {
        PublishSubject.create<Pair<List<T>?, DatabaseException?>>()
    }

    private val firebaseSingleSubject: PublishSubject<Triple<T?, FirebaseAction?, DatabaseException?>> by lazy {
        PublishSubject.create<Triple<T?, FirebaseAction?, DatabaseException?>>()
    }

    /**
     * PublishSubjects replay nothing, so callers of events or snapshot only receive items emitted
     * after they subscribe.
     */
    private val singleItem: PublishSubject<Pair<T, FirebaseAction>> by lazy { PublishSubject.create<Pair<T, FirebaseAction>>() }
    private val listItems: PublishSubject<List<T>> by lazy { PublishSubject.create<List<T>>() }


    /**
     * Created once and reused so clear removes the same listener instances that connect added.
     */
    val listValueListener: ValueEventListener by lazy { ListValueListener() }
    val singleValueListener: ChildEventListener by lazy { SingleValueListener() }

    private fun logError(e: Throwable) {
        Log.e(logTag, e.message ?: "")
    }

    // A missing result means the Firebase read failed, so the fallback is requested instead.
    private fun emitListResult(pair: Pair<List<T>?, DatabaseException?>, url: String) {
        if (pair.first == null) {
            retrySubject.onNext(Unit)
        } else {
            Log.i(logTag, "firebase event received successfully by database $url")
            listItems.onNext(pair.first!!)
        }
    }

    /**
     * Same routing as the list case; a DELETED event whose mapper returned null arrives with a
     * null item and becomes a retry signal instead of an event.
     */
    private fun emitSingleResult(triple: Triple<T?, FirebaseAction?, DatabaseException?>, url: String) {
        if (triple.first == null) {
            retrySubject.onNext(Unit)
        } else {
            Log.i(logTag, "firebase event received successfully by database $url")
            singleItem.onNext(Pair(triple.first!!, triple.second!!))
        }
    }

    /**
     * Each call subscribes to the fallback anew, and its lists go out on the snapshot stream like
     * Firebase data. Errors are only logged, and the subscription is kept in disposables so clear
     * or disconnect can cancel it.
     */
    private fun executeFallback(fallback: Observable<List<T>>, url: String) {
        fallback
            .doOnNext {
                Log.i(logTag, "fallback executed successfully for database $url")
            }.subscribe({
                it?.let { list ->
                    listItems.onNext(list)
                }
            }, { logError(it) }).let {
                disposables.add(it)
            }
    }

    private fun subscribe(
        timeout: Long,
        timeUnit: TimeUnit,
        fallback: Observable<List<T>>,
        url: String, takeTry: Long
    ) {
        // The fallback runs in doOnNext ahead of take, so only the first takeTry signals trigger
        // it; with takeTry 3, the fourth signal finds the chain completed and unsubscribed and is
        // dropped.
        disposables.addAll(
            retrySubject
                .doOnNext {
                    executeFallback(fallback, url)
                }
                .take(takeTry)
                .ignoreElements()
                .subscribe({ }, { logError(it) }),


            firebaseListSubject
                .timeout(timeout, timeUnit, Schedulers.computation())
                .doOnNext {
                    emitListResult(it, url)
                }
                .doOnError {
                    // A timeout error fires when no list result arrives within timeout of
                    // subscribing or of the previous result. It raises a retry signal, and retry()
                    // resubscribes to restart the clock, so with a 10 second timeout and a silent
                    // database the fallback runs every 10 seconds until takeTry runs are spent.
                    retrySubject.onNext(Unit)
                }
                .retry()
                .ignoreElements()
                .subscribe({ }, { logError(it) }),

            firebaseSingleSubject
                .doOnError {
                    retrySubject.onNext(Unit)
                }
                .doOnNext {
                    emitSingleResult(it, url)
                }
                .retry()
                .ignoreElements()
                .subscribe({ }, { logError(it) })

        )
    }

    override fun events(): Observable<Pair<T, FirebaseAction>> {
        return singleItem.hide()
    }

    override fun snapshot(): Observable<List<T>> {
        return listItems.hide()
    }

    override fun connect(
        baseUrl: String,
        path: String, timeout: Long,
        timeUnit: TimeUnit,
        fallback: Observable<List<T>>?,
        takeTry: Long
    ) {

        // Fails before any subscription or listener is set up.
        if (fallback == null)
            throw IllegalArgumentException("The fallback passed by constructor cannot be null")

        // Must run before the listeners are attached, because the subjects keep nothing for late
        // subscribers and an early callback would be lost. The URL is baseUrl and path joined with
        // no separator and is used only in log messages.
        subscribe(timeout, timeUnit, fallback, baseUrl + path, takeTry)

        databaseReference = databaseReferenceController.resolveReference(baseUrl, path)

        if (mapperListDataSnapshot != null) databaseReference?.addValueEventListener(listValueListener)
        if (mapperSingleDataSnapshot != null) databaseReference?.addChildEventListener(singleValueListener)
    }

    /**
     * Besides detaching both listeners, this disposes the composite, and a disposed
     * CompositeDisposable disposes anything added later, so a connect after clear has its
     * subscriptions cancelled at once.
     */
    override fun clear() {
        databaseReference?.removeEventListener(listValueListener)
        databaseReference?.removeEventListener(singleValueListener)
        disposables.dispose()
    }

    /**
     * Cancels the Rx subscriptions but leaves the Firebase listeners attached; their callbacks
     * still reach the subjects, which drop them with no subscriber. The composite stays reusable
     * for another subscribe.
     */
    override fun disconnect() {
        disposables.clear()
    }

    private inner class ListValueListener : ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {
            // A null list marks failure, which emitListResult turns into a retry signal.
            firebaseListSubject.onNext(Pair(null, databaseError.toException()))
            Log.d(
                logTag,
                "Error trying to connect Firebase. code: " + databaseError.code + ",  message: " + databaseError.message + ", detail: " + databaseError.details
            )

        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val result = mapperListDataSnapshot?.invoke(dataSnapshot.key, dataSnapshot.value)

            // A null mapping result is dropped without a retry signal; only silence past the
            // timeout would then trigger the fallback.
            result?.let {
                firebaseListSubject.onNext(Pair(it, null))
            }
        }
    }

    private inner class SingleValueListener : ChildEventListener {
        override fun onCancelled(databaseError: DatabaseError) {
            // The null item becomes a retry signal in emitSingleResult. This stream has no
            // timeout, so cancellations and null removals are its only fallback triggers.
            firebaseSingleSubject.onNext(Triple(null, null, databaseError.toException()))
            Log.d(
                logTag,
                "Error trying to connect Firebase. code: " + databaseError.code + ",  message: " + databaseError.message + ", detail: " + databaseError.details
            )

        }

        override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {

            val result = mapperSingleDataSnapshot?.invoke(dataSnapshot.key, dataSnapshot.value)

            result?.let {
                firebaseSingleSubject.onNext(Triple(it, FirebaseAction.CHANGED, null))
            }

        }

        override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
            val result = mapperSingleDataSnapshot?.invoke(dataSnapshot.key, dataSnapshot.value)

            result?.let {
                firebaseSingleSubject.onNext(Triple(it, FirebaseAction.ADDED, null))
            }
        }

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {

            val result = mapperSingleDataSnapshot?.invoke(dataSnapshot.key, dataSnapshot.value)

            // Unlike the other child callbacks, a null result is still pushed here, so an
            // unmappable removal becomes a retry signal.
            firebaseSingleSubject.onNext(Triple(result, FirebaseAction.DELETED, null))
        }

        override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {
            val result = mapperSingleDataSnapshot?.invoke(dataSnapshot.key, dataSnapshot.value)

            result?.let {
                firebaseSingleSubject.onNext(Triple(it, FirebaseAction.MOVED, null))
            }
        }
    }

}
