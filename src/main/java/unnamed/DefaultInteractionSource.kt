/*
 * Backs a Compose MutableInteractionSource with a shared flow, and both emit paths pass straight
 * through to it.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class DefaultInteractionSource : MutableInteractionSource {
    /**
     * The 16-slot extra buffer with DROP_OLDEST means emit never suspends and tryEmit always
     * returns true. When collectors fall behind, the oldest waiting interaction is discarded.
     */
    override val interactions: MutableSharedFlow<Interaction> =
        MutableSharedFlow(
            extraBufferCapacity = 16,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    override suspend fun emit(interaction: Interaction) {
        interactions.emit(interaction)
    }

    override fun tryEmit(interaction: Interaction): Boolean {
        return interactions.tryEmit(interaction)
    }
}
