/*
 * A LiveData that passes on only values set while an observer is active. A stored value is not
 * replayed to observers that start later.
 */
package com.valvavan.rennenia.lifecycle

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleOwner
import unnamed.ValueLiveData

/**
 * A [PublishLiveData] only notifies the active observer when [setValue] or
 * [postValue] is called.
 */
open class PublishLiveData<T> : ValueLiveData<T> {

    constructor() : super()
    constructor(value: T) : super(value)

    /**
     * The flag starts false, so a value given to the constructor is never delivered through
     * observe.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, FunctionObserver<T> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(value: T?) {
        // A value set with no active observer is stored but not flagged. An observer that becomes
        // active later therefore never receives it.
        if (hasActiveObservers()) {
            pending.set(true)
        }
        super.setValue(value)
    }

    override fun postValue(value: T) {
        if (hasActiveObservers()) {
            pending.set(true)
        }
        super.postValue(value)
    }
}
