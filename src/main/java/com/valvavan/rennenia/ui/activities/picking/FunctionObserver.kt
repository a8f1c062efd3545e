package com.valvavan.rennenia.ui.activities.picking

import unnamed.ChangeObserver
import unnamed.DataProvider

// Wraps a function as an observer; two wrappers are equal when they wrap equal functions.
internal class FunctionObserver<T>(private val function: Function1<T?, Unit>) : ChangeObserver<T?>, DataProvider {
    override fun getData(): Function<*> = function

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // This matches any ChangeObserver that is also a DataProvider, not only FunctionObserver.
        return other is ChangeObserver<*> && other is DataProvider &&
                this.getData() == other.getData()
    }

    /**
     * Hashes the function, so equal wrappers share a hash.
     */
    override fun hashCode() = getData().hashCode()
}
