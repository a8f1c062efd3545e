package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// A stream's work runs on the io scheduler and its results come back on the main thread.

fun <T> io.reactivex.Single<T>.applySchedulers(): io.reactivex.Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> io.reactivex.Observable<T>.applySchedulers(): io.reactivex.Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun io.reactivex.Completable.applyCompletableSchedulers(): io.reactivex.Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
