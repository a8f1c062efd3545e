package com.valvavan.rennenia.ui.activities

import unnamed.kr4
import unnamed.ph2
import unnamed.rh2
import unnamed.vi2

internal class FunctionObserverO(private val function: ph2<Any?, Unit>) : kr4<Any?>, vi2 {
    override fun a(): rh2<*> {
        return this.function
    }

    /**
     * Two wrappers around the same function compare equal, and hashCode matches, so each function
     * counts once.
     */
    override fun equals(other: Any?): Boolean = other is kr4<*> && other is vi2 && a() == other.a()

    override fun hashCode(): Int = a().hashCode()

    override fun d(o: Any?) {
        function(o)
    }
}
