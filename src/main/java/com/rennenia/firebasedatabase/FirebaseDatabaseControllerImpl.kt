/*
 * Bridges a Firebase value listener to an RxJava item stream with a timed fallback. The listener
 * maps each snapshot, or a cancellation, into errorSubject. subscribe watches that subject under a
 * timeout and passes results through handleResult into itemSubject, while timeouts and null
 * results emit on eventSubject, which runs the fallback Single. connect rebuilds both pipelines
 * and the listener each time it is called, and disconnect tears them down.
 */
package com.rennenia.firebasedatabase

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.DatabaseReferenceController
import unnamed.FirebaseDatabaseConnect
import unnamed.ItemConnector

class FirebaseDatabaseControllerImpl<T>(private val databaseReferenceController: DatabaseReferenceController,
                                        private val mapperDataSnapshot: (String?, Any?) -> T?,
                                        private val fallback: Observable<T>? = null,
                                        private val baseUrl: String = "",
                                        private val path: String = "",
                                        private val timeout: Long? = null,
                                        private val timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
                                        queryToExecute: Query? = null) : ItemConnector<T> {

  private val logTag: String? = FirebaseDatabaseControllerImpl::class.java.name
  private var connection: Query? = null
  private val disposables: CompositeDisposable = CompositeDisposable()
  private val eventSubject: PublishSubject<Unit> = PublishSubject.create()
  private val errorSubject: PublishSubject<Pair<T?, DatabaseException?>> = PublishSubject.create()
  private val itemSubject: PublishSubject<T> = PublishSubject.create()

  /**
   * Lazy, so one instance is reused and removeEventListener in connect and disconnect detaches
   * exactly the listener that was added.
   */
  val valueListener: ValueEventListener by lazy {
    object : ValueEventListener {
      override fun onCancelled(databaseError: DatabaseError) {
        // The null item makes handleResult trigger the fallback.
        errorSubject.onNext(null to databaseError.toException())
        Log.d(logTag, "Error trying to connect Firebase. code: ${databaseError.code}," +
            "  message: ${databaseError.message}, detail: ${databaseError.details}")
      }

      override fun onDataChange(dataSnapshot: DataSnapshot) {
        // A snapshot the mapper turns into null emits nothing, so it does not restart the timeout.
        mapperDataSnapshot.invoke(dataSnapshot.key, dataSnapshot.value)?.let { errorSubject.onNext(it to null) }
      }
    }
  }

  private fun logError(e: Throwable) {
    Log.e(logTag, e.message ?: "")
  }

  // Runs the fallback whenever no result arrives in time, up to maxFallbacksRetry times.
  private fun subscribe(timeout: Long, timeUnit: TimeUnit, fallback: Single<T?>, url: String, maxFallbacksRetry: Long) {
    // take caps fallback runs at maxFallbacksRetry, counting both timeouts and null results: with
    // 3, a fourth trigger is ignored, and 0 disables the fallback entirely.
    val fallbackObservable = eventSubject.doOnNext { executeFallback(fallback, url) }
        .take(maxFallbacksRetry)
        .ignoreElements()
        .subscribe({}, ::logError)

    // The timer restarts after every event. With 5000 ms and no data, each timeout errors, and
    // retry resubscribes, so the fallback fires about every 5 s until the cap is reached while the
    // listener keeps being watched.
    val firebaseEventsListener = errorSubject.timeout(timeout, timeUnit, Schedulers.io())
        .doOnError { eventSubject.onNext(Unit) }
        .doOnNext { handleResult(it, url) }
        .retry()
        .ignoreElements()
        .subscribe({}, ::logError)

    disposables.addAll(fallbackObservable, firebaseEventsListener)
  }

  /**
   * DatabaseReference is itself a Query, so with no query the whole reference is listened to.
   */
  private fun applyQuery(reference: DatabaseReference, query: Query?): Query = when(query){
    null -> reference
    else -> query
  }

  private fun executeFallback(fallback: Single<T?>, url: String){
    // A null fallback result is dropped. The subscription is kept in disposables so a later
    // connect or disconnect cancels it if it is still pending.
    fallback.doOnSuccess { Log.i(logTag, "fallback executed successfully for database $url") }.subscribe({ it?.let(itemSubject::onNext) }, ::logError)
        .let(disposables::add)
  }

  private fun handleResult(pair: Pair<T?, DatabaseException?>, s: String) {
      when(pair.first){
        null -> eventSubject.onNext(Unit)
        else -> {
          Log.i(logTag, "firebase event received successfully by database $s")
          pair.first?.let(itemSubject::onNext)
        }
      }
  }

  override fun connect(firebaseDatabaseConnect: FirebaseDatabaseConnect<T>) {
    require(firebaseDatabaseConnect.fallback != null)
    {"The fallback passed by constructor cannot be null"}

    // Disposes the previous pipelines and any pending fallback before new ones are built.
    disposables.clear()
    // Subscribing before the listener is attached matters because PublishSubject does not replay,
    // so an early snapshot would otherwise be lost.
    subscribe(firebaseDatabaseConnect.timeout, firebaseDatabaseConnect.timeUnit,
        firebaseDatabaseConnect.fallback!!, firebaseDatabaseConnect.baseUrl +
        firebaseDatabaseConnect.path, firebaseDatabaseConnect.maxFallbacksRetry)

    connection?.removeEventListener(valueListener)

    // If the reference cannot be resolved, connection stays null and no listener is attached, so
    // only the timeout-driven fallback can emit items.
    connection = databaseReferenceController.resolveReference(firebaseDatabaseConnect.baseUrl,
        firebaseDatabaseConnect.path)?.let {
      applyQuery(it, firebaseDatabaseConnect.queryToExecute)
    }

    connection?.addValueEventListener(valueListener)

  }

  override fun disconnect() {
    connection?.removeEventListener(valueListener)

    // itemSubject is never completed, so subscribers to item stay attached and receive items again
    // after a later connect.
    disposables.clear()
  }

  /**
   * hide keeps callers from casting back to the subject and pushing items into it.
   */
  override val item: Observable<T> get() = itemSubject.hide()
}
