/*
 * Chains handler nodes through a parent looked up by key in a local scope, so an event offered to
 * one node can be consumed by it or by any ancestor. dispatch stops at the first handler that
 * returns true.
 */
package unnamed

open class EventNode<T : NodeEvent>(
    private val onEvent: ((NodeEvent) -> Boolean)?,
    private val onPreEvent: ((NodeEvent) -> Boolean)?,
    override val key: LocalKey<EventNode<T>>,
) : LocalConsumer,
    KeyedValue<EventNode<T>> {

    private var parent: EventNode<T>? = null

    override val value: EventNode<T>
        get() = this

    // Pre-events run from the outermost node inward, events from this node outward.
    fun dispatch(event: T): Boolean = handlePreEvent(event) || handleEvent(event)

    private fun handleEvent(event: T): Boolean {
        if (onEvent?.invoke(event) == true) return true
        return parent?.handleEvent(event) ?: false
    }

    private fun handlePreEvent(event: T): Boolean {
        if (parent?.handlePreEvent(event) == true) return true
        return onPreEvent?.invoke(event) ?: false
    }

    override fun onLocalsUpdated(scope: LocalReadScope) {
        // parent stays null until this runs, so before that dispatch reaches only this node's own
        // handlers.
        parent = scope.read(key)
    }
}
