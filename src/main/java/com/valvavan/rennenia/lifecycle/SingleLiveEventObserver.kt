/*
 * Wraps a function as an Observer for SingleLiveEvent, exposing the function through DataProvider.
 */
package com.valvavan.rennenia.lifecycle

import androidx.lifecycle.Observer
import unnamed.DataProvider

/**
 * A [SingleLiveEventObserver] to wrap function callbacks for observation.
 */
internal class SingleLiveEventObserver<T>(private val callback: (T) -> Unit) : Observer<T>, DataProvider {

    override fun onChanged(value: T) = callback.invoke(value)
    override fun getData(): Function<*> = callback

    /**
     * Equality and hash follow the wrapped callback. Two wrappers of the same function compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is DataProvider && data == other.data;
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
