package unnamed

/**
 * Helper class to manage a state history.
 *
 * This class allows to manage a state history, allowing to push and pop states.
 *
 * @param root state representing the initial state. The current state is reset to it on [clear].
 */
internal abstract class StateHistory<T>(val root: T) : StateHistoryContract<T> {

    /**
     * Stack of earlier states. The current state is never in it.
     */
    private val history = mutableListOf<T>()

    override var current: T = root
        protected set

    override fun push(node: T) {
        // The outgoing state is stacked so pop can restore it.
        history.add(current)
        current = node
    }

    /**
     * Clears the history, resetting the current state to the root state and clearing the history stack.
     * Invokes the [onCleared] callback to perform additional actions upon clearing the history.
     */
    final override fun clear() {
        history.clear()
        current = root
        // Runs after the reset, so the callback sees root as current.
        onCleared()
    }

    override fun pop() {
        // Popping with an empty stack throws IllegalStateException.
        check(history.isNotEmpty())
        current = history.removeAt(history.lastIndex)
    }

    protected abstract fun onCleared()
}
