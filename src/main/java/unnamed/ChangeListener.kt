/*
 * Callback contract: each StateEvent handed to onChanged goes to the implementer.
 */
package unnamed

interface ChangeListener {
    fun onChanged(stateEvent: StateEvent)
}
