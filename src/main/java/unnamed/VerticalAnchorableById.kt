/*
 * Anchors vertical constraints to a single element: c returns state.constraints for the stored
 * elementId.
 */
package unnamed

import androidx.constraintlayout.compose.BaseVerticalAnchorable
import androidx.constraintlayout.core.state.a

internal class VerticalAnchorableById(
    private val elementId: Any,
    index: Int,
    tasks : List<(ConstraintsState) -> Unit>,
) : BaseVerticalAnchorable(tasks, index) {
    override fun c(state: ConstraintsState): a {
        return state.constraints(elementId)
    }
}
