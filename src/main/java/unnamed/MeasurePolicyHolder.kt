/*
 * Keeps a node's MeasurePolicy in Compose snapshot state, which starts as null. setMeasurePolicy
 * writes the new policy into that state.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.LayoutNode

internal class MeasurePolicyHolder(private val layoutNode: LayoutNode) {

    private val measurePolicyState =
        mutableStateOf<MeasurePolicy?>(null)

    private fun setMeasurePolicyState(newMeasurePolicy: MeasurePolicy) {
        measurePolicyState.value = newMeasurePolicy
    }

    fun setMeasurePolicy(measurePolicy: MeasurePolicy) {
        setMeasurePolicyState(measurePolicy)
    }

    private companion object
}
