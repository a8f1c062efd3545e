package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that sends every emitted value to the given [channel].
 */
class ChannelCollector<T>(channel: SendChannel<T>) : FlowCollector<T> {
    private val channel: SendChannel<T> = channel

    /**
     * Passes each value unchanged to channel.b, one call per emission.
     */
    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
