package com.valvavan.rennenia.lifecycle

import androidx.lifecycle.LifecycleOwner
import unnamed.ValueLiveData

/**
 * A [SingleLiveEvent] passes a value to an observer registered through [observeSingleEvent]
 * only when it differs from the last value it passed on.
 */
class SingleLiveEvent<T> : ValueLiveData<T>() {

    /**
     * Starts as null, so a null value is never passed on. It is shared by every observer
     * registered here.
     */
    private var lastValue: T? = null

    fun observeSingleEvent(owner: LifecycleOwner, observer: (T) -> Unit) {
        observe(owner, SingleLiveEventObserver<T> { value ->
            if (value != lastValue) {
                observer.invoke(value)
                lastValue = value
            }
        })
    }
}
