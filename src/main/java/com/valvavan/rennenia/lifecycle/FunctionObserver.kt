/*
 * Adapts a plain function to LiveData's Observer, exposing the function through DataProvider.
 */
package com.valvavan.rennenia.lifecycle

import androidx.lifecycle.Observer
import unnamed.DataProvider

/**
 * A [FunctionObserver] to wrap function callbacks for observation.
 */
internal class FunctionObserver<T>(private val callback: (T) -> Unit) : Observer<T>, DataProvider {

    override fun onChanged(value: T) {
        callback.invoke(value)
    }

    override fun getData(): Function<*> = callback

    /**
     * Two wrappers around the same callback compare equal and hash alike, and so does any Observer
     * that is also a DataProvider with equal data.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is DataProvider && data == other.data;
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
