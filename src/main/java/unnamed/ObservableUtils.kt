/*
 * Applies one threading rule to RxJava streams: subscription and upstream work on the io
 * scheduler, results delivered on the Android main thread. wrap only adapts a source and sets no
 * schedulers.
 */
package unnamed

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs a stream's work on the io scheduler and hands its results to the main thread.
 */
object ObservableUtils {
    /**
     * subscribeOn moves the upstream work wherever it sits in the chain. observeOn affects only
     * later operators, so anything a caller chains after this runs on the main thread.
     */
    fun <T> scheduleSingle(single: io.reactivex.Single<T>): io.reactivex.Single<T> =
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun <T> scheduleObservable(observable: io.reactivex.Observable<T>): io.reactivex.Observable<T> =
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun scheduleCompletable(completable: io.reactivex.Completable): io.reactivex.Completable =
        completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike the methods above, this leaves threading to the source.
     */
    fun <T> wrap(source: ObservableSource<T>): io.reactivex.Observable<T> = io.reactivex.Observable.wrap(source)
}
