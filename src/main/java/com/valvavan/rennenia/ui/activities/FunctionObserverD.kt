package com.valvavan.rennenia.ui.activities

import unnamed.kr4
import unnamed.ph2
import unnamed.rh2
import unnamed.vi2

internal class FunctionObserverD(private val function: ph2<Any?, Unit>) : kr4<Any?>, vi2 {
    override fun getFunctionDelegate(): rh2<*> {
        return this.function
    }

    /**
     * Two wrappers around the same function compare equal, and hashCode matches, so each function
     * counts once.
     */
    override fun equals(other: Any?): Boolean = other is kr4<*> && other is vi2 && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(o: Any?) {
        function(o)
    }
}
