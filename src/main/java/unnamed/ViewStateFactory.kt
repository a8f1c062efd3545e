/*
 * Builds a composable view state from a provider of state flows.
 */
package unnamed

import androidx.compose.runtime.Composable

interface ViewStateFactory {
    @Composable
    fun createViewState(stateFlowProvider: StateFlowProvider): ResultCallback
}
