/*
 * Turns a function into a LiveData observer that passes each value to it. Two observers are equal
 * when they hold the same function; this covers any Observer that is also a DataProvider.
 */
package com.valvavan.rennenia.ui.activities.store

import androidx.lifecycle.Observer
import unnamed.DataProvider

internal class StoreLambdaObserver<T>(
    private val function: (T) -> Unit
) :
    Observer<T>, DataProvider {

    override fun getData() = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is DataProvider && getData() == other.getData()
    }

    override fun hashCode(): Int {
        return getData().hashCode()
    }

    override fun onChanged(data: T) {
        function.invoke(data)
    }
}
