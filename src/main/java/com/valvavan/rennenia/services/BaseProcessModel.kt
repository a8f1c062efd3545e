/*
 * Base for work units hosted by ApplicationProcessService. Subclasses set up in onCreate, push
 * StartActivityModel values into startActivityEvent for the service to open, and add their
 * subscriptions to disposables, which onDestroy disposes.
 */
package com.valvavan.rennenia.services

import android.content.Context
import com.valvavan.base.models.StartActivityModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

abstract class BaseProcessModel(
    val context: Context
) {
    protected val startActivityEvent = PublishSubject.create<StartActivityModel>()
    protected val disposables = CompositeDisposable()

    abstract fun onCreate()

    open fun onDestroy() {
        disposables.dispose()
    }

    fun startActivityEvent(): Observable<StartActivityModel> {
        // Events are delivered on the main thread, where the hosting service calls startActivity.
        return startActivityEvent.observeOn(AndroidSchedulers.mainThread())
    }
}
