package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that ignores the collected values.
 */
object DiscardingCollector : FlowCollector<Any?> {
    /**
     * Returns at once, so a flow can be collected only for its side effects.
     */
    override suspend fun emit(value: Any?) = Unit
}
