package unnamed

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.Flow

interface StateFlowProvider {
    /**
     * Callers collect Interaction values from the returned Flow.
     */
    fun getStateFlow(): Flow<Interaction>
}
