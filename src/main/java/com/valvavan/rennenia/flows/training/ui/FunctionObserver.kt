package com.valvavan.rennenia.flows.training.ui

import androidx.lifecycle.Observer
import unnamed.DataProvider

/**
 * A generic observer to track when a function should be invoked
 */
internal class FunctionObserver (
  private val function: (Any?) -> Unit
): Observer<Any?>, DataProvider {

    override fun getData() = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash go by the wrapped function, so two wrappers around the same function are
     * interchangeable.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is DataProvider && data == other.data

    override fun hashCode() = data.hashCode()
}
