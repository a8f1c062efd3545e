/*
 * Wraps a lambda as a LiveData observer that passes each new value to it. Equality and hashing
 * follow the wrapped function, so two wrappers around the same lambda count as the same observer.
 */
package com.rennenia.supportchat.ui.chat

import androidx.lifecycle.Observer
import unnamed.DataProvider

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    DataProvider {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getData(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is DataProvider) {
            getData() == other.getData()
        } else false
    }

    override fun hashCode(): Int = getData().hashCode()
}
