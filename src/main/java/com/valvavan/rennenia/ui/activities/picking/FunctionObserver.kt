package com.valvavan.rennenia.ui.activities.picking

import androidx.lifecycle.Observer
import unnamed.DataProvider

// Wraps a function as an observer; two wrappers are equal when they wrap equal functions.
internal class FunctionObserver<T>(private val function: Function1<T?, Unit>) : Observer<T?>, DataProvider {
    override fun getData(): Function<*> = function

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // This matches any Observer that is also a DataProvider, not only FunctionObserver.
        return other is Observer<*> && other is DataProvider &&
                this.getData() == other.getData()
    }

    /**
     * Hashes the function, so equal wrappers share a hash.
     */
    override fun hashCode() = getData().hashCode()
}
