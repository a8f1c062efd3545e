package com.valvavan.rennenia.ui.activities

import kotlin.jvm.internal.FunctionAdapter
import unnamed.kr4

internal class FunctionObserverJ(private val function: (Any?) -> Unit) : kr4<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    /**
     * Two wrappers around the same function compare equal, and hashCode matches, so each function
     * counts once.
     */
    override fun equals(other: Any?): Boolean = other is kr4<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(o: Any?) {
        function(o)
    }
}
