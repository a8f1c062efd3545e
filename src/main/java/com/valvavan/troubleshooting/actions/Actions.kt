/*
 * Holds two process-wide MutableStateFlow buses of ActionEvent, each created lazily with a
 * DEFAULT-type event as its first value. Because they are StateFlows, collectors see only the
 * latest value.
 */
package com.valvavan.troubleshooting.actions

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ActionEvent

object Actions {

    /** The bus itself, as callers reach it. */
    val instance: Actions get() = this

    @get:JvmName("eventBusValue") private val eventBus : MutableStateFlow<ActionEvent<Any>> by lazy { MutableStateFlow<ActionEvent<Any>>(ActionEvent(
        Cases.DEFAULT.type)) }

    @get:JvmName("internalBusValue") private val internalBus : MutableStateFlow<ActionEvent<Any>> by lazy { MutableStateFlow<ActionEvent<Any>>(ActionEvent(
        Cases.DEFAULT.type)) }

    fun getEventBus() : MutableStateFlow<ActionEvent<Any>>{
        return eventBus
    }

    /**
     * Posting an event equal to the current value is not delivered again.
     */
    fun postEvent(event : ActionEvent<Any>) {
        eventBus.value = event
    }

    fun getInternalBus() : MutableStateFlow<ActionEvent<Any>>{
        return internalBus
    }

}
