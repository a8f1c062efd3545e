package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

class BufferedFlow<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    /** buffer capacity between suspensions */
    capacity: Int = -3,
    /** strategy on buffer overflow */
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : ChannelFlowOperator<T, T>(
    flow,
    context,
    capacity,
    onBufferOverflow,
) {
    /**
     * Creates a copy of this flow with the given context, capacity and overflow strategy.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow<T> =
        BufferedFlow(flow, context, capacity, onBufferOverflow)

    /**
     * Returns the upstream flow with the buffering layer removed.
     */
    override fun dropChannelOperators(): Flow<T> =
        flow

    /**
     * This implementation of ChannelFlowOperator simply collects a flow in its coroutine.
     */
    override suspend fun flowCollect(collector: FlowCollector<T>) {
        // Collects upstream directly with no transformation. Buffering comes from the channel
        // settings of the base class.
        flow.collect(collector)
    }
}
