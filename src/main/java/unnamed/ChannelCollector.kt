package unnamed

import kotlinx.coroutines.channels.f

/**
 * Flow collector that sends every emitted value to the given [channel].
 */
class ChannelCollector<T>(channel: f<T>) : FlowCollector<T> {
    private val channel: f<T> = channel

    /**
     * Passes each value unchanged to channel.b, one call per emission.
     */
    override suspend fun emit(value: T) {
        channel.b(value)
    }
}
