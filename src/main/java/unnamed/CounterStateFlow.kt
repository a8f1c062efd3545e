/*
 * Holds an Int counter. init passes the start value to e, and add reads M(), adds the delta and
 * passes the sum to e under the same lock that the value getter takes.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl

/** Shared flow that holds the current value of a counter. */
private class CounterStateFlow(initialValue: Int) : SharedFlowImpl<Int>(
    1,
    Int.MAX_VALUE,
    BufferOverflow.DROP_OLDEST
), ValueFlow<Int> {

    override val value: Int
        get() = synchronized(this) {
            M() as Int
        }

    init {
        e(initialValue)
    }

    fun add(addValue: Int): Boolean {

        synchronized(this) {
            return e(M() as Int + addValue)
        }
    }
}
