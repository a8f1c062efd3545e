/*
 * Routes events from the event bus in Actions to EventHandler instances keyed by event type, and
 * keeps flags set through putExtra. Creating the object starts a coroutine on Dispatchers.Default
 * that collects the bus for the life of the process. Since the bus is a StateFlow, the first value
 * dispatched is its current one, at first the DEFAULT event.
 */
package com.valvavan.troubleshooting.actions

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.ActionData
import unnamed.ActionEvent
import unnamed.EventHandler

object ActionsObject {

    private val eventHandlers = mutableMapOf<String, EventHandler>()

    private var extras: MutableMap<String, Any?> = mutableMapOf()

    private var flags: MutableMap<String, Any?> = mutableMapOf()

    /**
     * Returns false when the flag is absent or null.
     */
    fun getIsChile() = flags["IS_CHILE"] as Boolean? ?: false

    init {
        GlobalScope.launch(Dispatchers.Default) {
            subscribeEvents()
        }
    }

    /**
     * Collects the event bus and dispatches each event to its registered handler.
     */
    suspend fun subscribeEvents() {
        Actions.getEventBus().collect(EventDispatcher)
    }

    private object EventDispatcher : FlowCollector<ActionEvent<Any>> {
        override suspend fun emit(value: ActionEvent<Any>) {
            dispatch(value)
        }

        private val String.eventTypeKey
            get() = this.lowercase()

        /**
         * Handlers are looked up by the lower-cased event type.
         */
        private fun dispatch(event: ActionEvent<Any>) {
            // Known types with null data are skipped silently; unknown types are only logged.
            if (eventHandlers.containsKey(event.type.eventTypeKey)) {
                event.data?.let {
                    val handler =
                        eventHandlers[event.type.eventTypeKey]
                    handler?.handle(it as ActionData)
                }
            } else {
                Log.d("APP_TAG", "no existe evento registrado")
            }
        }
    }

    /**
     * The same value goes into both maps, so getIsChile sees anything stored under that key.
     */
    fun putExtra(identifier : String , t : Any?) {
        extras[identifier] = t
        flags[identifier] = t
    }
}
