package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Rethrow exception if it does not belong to this collector.
 */
public fun AbortFlowException.throwIfForeign(collector: FlowCollector<*>) {
    // Compares b with the collector by identity, so an abort from any other collector propagates.
    if (b !== collector) throw this
}
