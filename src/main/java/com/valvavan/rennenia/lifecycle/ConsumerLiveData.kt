/*
 * A LiveData that passes each set or posted value to observers at most once. Values marked pending
 * are consumed by the first wrapped observer that receives them.
 */
package com.valvavan.rennenia.lifecycle

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleOwner
import unnamed.ValueLiveData

/**
 * An [ValueLiveData] that wants to consume values
 */
class ConsumerLiveData<T> : ValueLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, FunctionObserver<T> {
            // compareAndSet clears the shared flag. With several observers, only the first one
            // notified gets the value, and the rest skip it.
            if (hasActiveObservers() && pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    override fun postValue(value: T) {
        pending.set(true)
        super.postValue(value)
    }
}
