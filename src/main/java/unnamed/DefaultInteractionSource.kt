package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class DefaultInteractionSource : InteractionSource {
    /**
     * With DROP_OLDEST, tryEmit always returns true and emit never suspends. Without subscribers,
     * interactions are simply lost.
     */
    override val interactions: MutableSharedFlow<Parentable> =
        MutableSharedFlow(
            extraBufferCapacity = 16,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    override suspend fun emit(interaction: Parentable) {
        interactions.emit(interaction)
    }

    override fun tryEmit(interaction: Parentable): Boolean {
        return interactions.tryEmit(interaction)
    }
}
